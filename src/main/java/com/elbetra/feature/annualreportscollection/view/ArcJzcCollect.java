/*
 * A form view that edits one ArcJzcBean: it inflates its layout, binds five inputs, and copies
 * their text into the bean when checkData passes. The tdxz label is picked from a bottom sheet of
 * three fixed labels. The Dm and Xzbm fields are not typed; a tap hands off to a host listener,
 * and the host pushes the chosen codes back through updateJzcbm and updateXzbm. A bean must be
 * given through setJzcBean or setJzcData before checkData succeeds, because checkData writes into
 * it without a null check.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.feature.annualreportscollection.entity.ArcJzcBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;

public class ArcJzcCollect extends LinearLayout {

    @BindView(R.id.annual_report_collection_jzc_tdxz)
    TextView txttdxz;

    @BindView(R.id.annual_report_collection_jzc_dm)
    TextView txtDm;

    @BindView(R.id.annual_report_collection_jzc_name)
    EditText txtName;

    @BindView(R.id.annual_report_collection_jzc_xzbm)
    TextView txtXzbm;

    @BindView(R.id.annual_report_collection_jzc_xzmc)
    EditText txtXzmc;

    private ContionOptionListener listener;

    private ArcJzcBean jzcBean;

    private OnJzcbmChooseListener onJzcbmChooseListener;

    private OnJzcxzbmChooseListener onJzcxzbmChooseListener;

    /**
     * Rebuilt on every tap of the tdxz field, so it holds only the most recent sheet.
     */
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;

    public ArcJzcCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_jzc,
                this, true);
        ButterKnife.bind(this);

        // List order matters: positions 0, 1 and 2 hold the labels that checkData later maps to
        // the codes "1", "2" and "3", and setJzcData maps them back.
        ArrayList<String> tdxzMap = new ArrayList<>();
        tdxzMap.add("已通畅");
        tdxzMap.add("已通达、未通畅");
        tdxzMap.add("未通达");

        txttdxz.setOnClickListener(v -> {

            // A fresh builder on each tap keeps items from earlier taps from piling up in the
            // sheet.
            bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            tdxzMap.forEach(value -> {
                bottomListSheetBuilder.addItem(value);
            });

            bottomListSheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                try {
                    // The sheet position indexes straight into tdxzMap; for example, tapping the
                    // second row shows the label that checkData turns into "2". A bad index is
                    // logged rather than thrown, and the dialog is dismissed either way.
                    txttdxz.setText(tdxzMap.get(position));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                dialog.dismiss();
            });
            // With a cancel button the sheet can be closed without changing the label.
            bottomListSheetBuilder.setAddCancelBtn(true);
            bottomListSheetBuilder.build().show();
        });
        // The tap does nothing by itself; with no listener set, this field is filled only through
        // updateJzcbm or setJzcData.
        txtDm.setOnClickListener(v -> {
            if (onJzcbmChooseListener != null) {
                onJzcbmChooseListener.onJzcbmChooseClick();
            }
        });
        txtXzbm.setOnClickListener(v -> {
            if (onJzcxzbmChooseListener != null) {
                onJzcxzbmChooseListener.onJzcxzbmChooseClick();
            }
        });
    }

    /**
     * Checks the required fields in order and stops at the first empty one, showing a toast for
     * it, returning false and leaving the bean unchanged. Only when all of them have text does it
     * copy that text and the cached user details into the bean and return true.
     */
    public boolean checkData() {

        if (TextUtils.isEmpty(txtXzbm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入乡镇编码");
            return false;
        }
        if (TextUtils.isEmpty(txtXzmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入乡镇名称");
            return false;
        }
        if (TextUtils.isEmpty(txtDm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入建制村编码");
            return false;
        }
        if (TextUtils.isEmpty(txtName.getText())) {
            MyToastUtil.showShort(getContext(), "请输入建制村名称");
            return false;
        }
        if (TextUtils.isEmpty(txtDm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入建制村编码");
            return false;
        }
        if (TextUtils.isEmpty(txtName.getText())) {
            MyToastUtil.showShort(getContext(), "请输入建制村名称");
            return false;
        }

        jzcBean.setJzcbm(txtDm.getText().toString());
        jzcBean.setJzcmc(txtName.getText().toString());

        jzcBean.setXzbm(txtXzbm.getText().toString());
        jzcBean.setXzmc(txtXzmc.getText().toString());

        // tdxz is optional: an empty label keeps the bean's previous tdxz, and a label matching
        // none of the cases stores an empty string.
        if (!TextUtils.isEmpty(txttdxz.getText())) {
            String tdxz = "";
            switch (txttdxz.getText().toString()) {
                case "已通达、未通畅":
                    tdxz = "2";
                    break;
                case "未通达":
                    tdxz = "3";
                    break;
                case "已通畅":
                    tdxz = "1";
                    break;
            }
            jzcBean.setTdxz(tdxz);
        }

        // The creator and area fields come from the user cached under "detailUser"; a new
        // DetailUser is the fallback when nothing is cached.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        jzcBean.setCreateOrgId(detailUser.getOrg().getoId());
        jzcBean.setCreateOrgName(detailUser.getOrg().getoName());
        jzcBean.setCreateUserId(detailUser.getUser().getuId());
        jzcBean.setCreateUserName(detailUser.getUser().getuNickname());
        jzcBean.setXzqhbm(detailUser.getOrg().getoAreaCode());
        return true;
    }

    public void setListener(ContionOptionListener listener) {
        this.listener = listener;
    }

    public interface ContionOptionListener {
        void doSubmit(String tag);
    }

    public ArcJzcBean getJzcBean() {
        return jzcBean;
    }

    public void setJzcBean(ArcJzcBean jzcBean) {
        this.jzcBean = jzcBean;
    }

    /**
     * Each half has its own null check, so the label still updates when no bean is set yet.
     */
    public void updateJzcbm(String jzcbm) {
        if (jzcBean != null) {
            jzcBean.setJzcbm(jzcbm);
        }
        if (txtDm != null) {
            txtDm.setText(jzcbm);
        }
    }

    /**
     * Follows the same pattern as updateJzcbm, but sets the Xzbm value and its label despite the
     * parameter name.
     */
    public void updateXzbm(String jzcbm) {
        if (jzcBean != null) {
            jzcBean.setXzbm(jzcbm);
        }
        if (txtXzbm != null) {
            txtXzbm.setText(jzcbm);
        }
    }

    public interface OnJzcbmChooseListener {
        void onJzcbmChooseClick();
    }

    public interface OnJzcxzbmChooseListener {
        void onJzcxzbmChooseClick();
    }

    public OnJzcbmChooseListener getOnJzcbmChooseListener() {
        return onJzcbmChooseListener;
    }

    public void setOnJzcbmChooseListener(OnJzcbmChooseListener onJzcbmChooseListener) {
        this.onJzcbmChooseListener = onJzcbmChooseListener;
    }

    public OnJzcxzbmChooseListener getOnJzcxzbmChooseListener() {
        return onJzcxzbmChooseListener;
    }

    public void setOnJzcxzbmChooseListener(OnJzcxzbmChooseListener onJzcxzbmChooseListener) {
        this.onJzcxzbmChooseListener = onJzcxzbmChooseListener;
    }

    /**
     * Clears only the visible inputs; the bean keeps whatever checkData or setJzcData last put
     * into it.
     */
    public void resetViews() {
        txtXzmc.setText("");
        txtDm.setText("");
        txtXzbm.setText("");
        txtName.setText("");
        txttdxz.setText("");
    }


    /**
     * Replaces the bean and fills the fields from it, so the bean must not be null. An empty or
     * unknown tdxz code clears the label.
     */
    public void setJzcData(ArcJzcBean jzcBean) {
        this.jzcBean = jzcBean;

        txtDm.setText(jzcBean.getJzcbm());
        txtName.setText(jzcBean.getJzcmc());
        txtXzbm.setText(jzcBean.getXzbm());
        txtXzmc.setText(jzcBean.getXzmc());

        txttdxz.setText("");
        if (!TextUtils.isEmpty(jzcBean.getTdxz())) {
            String tdxz = jzcBean.getTdxz();
            switch (tdxz) {
                case "1":
                    txttdxz.setText("已通畅");
                    break;
                case "2":
                    txttdxz.setText("已通达、未通畅");
                    break;
                case "3":
                    txttdxz.setText("未通达");
                    break;
            }
        }
    }
}
