/*
 * Edits one township record in a form inflated into this LinearLayout, with field views bound by
 * ButterKnife. The reachability and yes/no fields are filled from bottom-sheet pickers, and the
 * township code is chosen outside this view through OnXzbmChooseListener and passed back via
 * updateXzbm. setVillageData turns bean codes into labels, and checkData validates the views and
 * turns the labels back into codes in the held bean. The region code is never typed in; it is
 * taken from the cached logged-in user at check time.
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
import com.elbetra.feature.annualreportscollection.entity.ArcVillageBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ArcVillageCollect extends LinearLayout {

    @BindView(R.id.annual_report_collection_xz_dm)
    TextView txtDm;
    @BindView(R.id.annual_report_collection_xz_name)
    EditText txtName;
    @BindView(R.id.annual_report_collection_xz_tdxz)
    TextView txtTdxz;
    @BindView(R.id.annual_report_collection_xz_sfytsjgl)
    TextView txtSfytsjgl;
    /**
     * The bean that checkData writes into; it is set through setVillageData or setVillageVo and
     * read back through getVillageVo.
     */
    ArcVillageBean villageBean;
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    private OnXzbmChooseListener onXzbmChooseListener;

    public ArcVillageCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_xz, this, true);
        ButterKnife.bind(this);
        // The handler uses this one list both to add the sheet items and to read the chosen label,
        // so a position maps back to the same text.
        List<String> list = new ArrayList<>();
        list.add("已通畅");
        list.add("已通达、未通畅");
        list.add("未通达");
        this.txtTdxz.setOnClickListener(v -> {
            // Assigns the shared field on every click, replacing the builder from the previous
            // click.
            bottomListSheetBuilder =
                    new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            list.forEach(s -> bottomListSheetBuilder.addItem(s));
            bottomListSheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                // If position does not index the list, the exception is printed, the label keeps
                // its old text, and the sheet is still dismissed.
                try{
                    this.txtTdxz.setText(list.get(position));
                }catch (Exception e){
                    e.printStackTrace();
                }
                dialog.dismiss();
            });
            bottomListSheetBuilder.setAddCancelBtn(true);
            bottomListSheetBuilder
                    .build().show();
        });
        this.txtSfytsjgl.setOnClickListener(v -> {
            QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            bottomListSheetBuilder.addItem("是");
            bottomListSheetBuilder.addItem("否");
            bottomListSheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                this.txtSfytsjgl.setText(tag);
                dialog.dismiss();
            });
            bottomListSheetBuilder.setAddCancelBtn(true);
            bottomListSheetBuilder.build().show();
        });
        // 点击乡镇代码时通知外部选择
        this.txtDm.setOnClickListener(v -> {
            if (this.onXzbmChooseListener != null) {
                this.onXzbmChooseListener.onXzbmChooseClick();
            }
        });
    }

    /**
     * The code and name are checked in that order, each with a toast on failure. A missing bean
     * returns false with no toast. Only after all three checks pass are the view values written
     * into the bean.
     */
    public boolean checkData() {
        //表格校验，必填单位要求填写
        if (TextUtils.isEmpty(txtDm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入乡镇代码");
            return false;
        }
        if (TextUtils.isEmpty(txtName.getText())) {
            MyToastUtil.showShort(getContext(), "请输入乡镇名称");
            return false;
        }
        if (this.villageBean == null) {
            return false;
        }
        this.villageBean.setXzbm(this.txtDm.getText().toString());
        this.villageBean.setXzmc(this.txtName.getText().toString());
        // The labels map to codes 1 to 3; an empty or unknown label leaves the bean's previous
        // tdxz.
        if (!TextUtils.isEmpty(this.txtTdxz.getText().toString())) {
            switch (this.txtTdxz.getText().toString()) {
                case "已通畅":
                    this.villageBean.setTdxz("1");
                    break;
                case "已通达、未通畅":
                    this.villageBean.setTdxz("2");
                    break;
                case "未通达":
                    this.villageBean.setTdxz("3");
                    break;
                default:
                    break;
            }
        }
        // "是" maps to code "1" and "否" to "2"; an empty label leaves sfsytgl unchanged.
        if (TextUtils.equals(this.txtSfytsjgl.getText().toString(), "是")) {
            this.villageBean.setSfsytgl("1");
        } else if (TextUtils.equals(this.txtSfytsjgl.getText().toString(), "否")) {
            this.villageBean.setSfsytgl("2");
        }
        // 行政区划代码默认填写登陆人单位对应的行政区划代码。
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        this.villageBean.setXzqhbm(detailUser.getOrg().getoAreaCode());
        return true;
    }

    /**
     * villageBean must not be null; it is read at once. An empty or unknown tdxz code clears its
     * label; other codes not listed leave their fields showing previous text.
     */
    public void setVillageData(ArcVillageBean villageBean) {
        this.villageBean = villageBean;
        this.txtDm.setText(this.villageBean.getXzbm());
        this.txtName.setText(this.villageBean.getXzmc());
        this.txtTdxz.setText("");
        if (!TextUtils.isEmpty(this.villageBean.getTdxz())) {
            switch (this.villageBean.getTdxz()) {
                case "1":
                    this.txtTdxz.setText("已通畅");
                    break;
                case "2":
                    this.txtTdxz.setText("已通达、未通畅");
                    break;
                case "3":
                    this.txtTdxz.setText("未通达");
                    break;
                default:
                    break;
            }
        }
        if (TextUtils.equals(this.villageBean.getSfsytgl(), "1")) {
            this.txtSfytsjgl.setText("是");
        } else if (TextUtils.equals(this.villageBean.getSfsytgl(), "2")) {
            this.txtSfytsjgl.setText("否");
        }
    }

    /**
     * Replaces the bean without refreshing any view, so the next checkData writes the current
     * on-screen values over the new bean's fields.
     */
    public void setVillageVo(ArcVillageBean villageBean) {
        this.villageBean = villageBean;

    }

    /**
     * Clears the four views but keeps the bean, which still holds its earlier values until
     * checkData writes new ones.
     */
    public void resetViews() {
        this.txtDm.setText("");
        this.txtName.setText("");
        this.txtTdxz.setText("");
        this.txtSfytsjgl.setText("");
    }

    public ArcVillageBean getVillageVo() {
        return villageBean;
    }

    /**
     * Called with the outside chooser's result; it keeps the bean (when present) and the code
     * label in step, and the null checks allow calls before a bean is set.
     */
    public void updateXzbm(String xzbm) {
        if (this.villageBean != null) {
            this.villageBean.setXzbm(xzbm);
        }
        if (this.txtDm != null) {
            this.txtDm.setText(xzbm);
        }
    }

    public interface OnXzbmChooseListener {
        void onXzbmChooseClick();
    }

    public OnXzbmChooseListener getOnXzbmChooseListener() {
        return onXzbmChooseListener;
    }

    public void setOnXzbmChooseListener(OnXzbmChooseListener onXzbmChooseListener) {
        this.onXzbmChooseListener = onXzbmChooseListener;
    }
}
