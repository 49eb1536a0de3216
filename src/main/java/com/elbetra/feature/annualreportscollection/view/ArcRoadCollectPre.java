/*
 * A two-field form view for an ArcRoadBean: the Lxdm code field is filled through a host listener
 * and updateLxbm, and the Lxmc name is typed. setRoadBean shows an existing bean, and
 * checkAndSetData validates both fields and copies them back into that same bean. A bean must be
 * set before checkAndSetData succeeds, since it writes to the bean without a null check.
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
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class ArcRoadCollectPre extends LinearLayout {

    @BindView(R.id.annual_report_collection_road_lxdm)
    TextView txtLxdm;

    @BindView(R.id.annual_report_collection_road_lxmc)
    EditText txtLxmc;

    private ArcRoadBean roadBean;

    private OnLxbmChooseListener onLxbmChooseListener;

    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;

    public ArcRoadCollectPre(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_road_pre,
                this, true);
        ButterKnife.bind(this);

        // The code field is a TextView here, so a tap only asks the host to pick a value, which
        // comes back through updateLxbm.
        txtLxdm.setOnClickListener(v -> {

            if (onLxbmChooseListener != null) {
                onLxbmChooseListener.onLxbmChooseClick();
            }

        });
    }

    /**
     * Returns false with a toast at the first empty field, checking the code before the name, and
     * leaves the bean untouched. When both fields have text, it writes them into the bean and
     * returns true.
     */
    public boolean checkAndSetData() {

        if (TextUtils.isEmpty(txtLxdm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线代码");
            return false;
        }
        if (TextUtils.isEmpty(txtLxmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线名称");
            return false;
        }
        roadBean.setLxbm(txtLxdm.getText().toString());
        roadBean.setLxmc(txtLxmc.getText().toString());
        return true;
    }

    public ArcRoadBean getRoadBean() {
        return roadBean;
    }

    /**
     * The bean is read before it is stored, so a null bean throws before either field or the
     * stored bean changes.
     */
    public void setRoadBean(ArcRoadBean roadBean) {
        txtLxdm.setText(roadBean.getLxbm());
        txtLxmc.setText(roadBean.getLxmc());
        this.roadBean = roadBean;
    }

    /**
     * Each half runs on its own, so a code chosen before any bean is set still shows in the field
     * and reaches the bean later through checkAndSetData.
     */
    public void updateLxbm(String lxbm) {
        if (roadBean != null) {
            roadBean.setLxbm(lxbm);
        }
        if (txtLxdm != null) {
            txtLxdm.setText(lxbm);
        }
    }

    public interface OnLxbmChooseListener {
        void onLxbmChooseClick();
    }

    public OnLxbmChooseListener getOnLxbmChooseListener() {
        return onLxbmChooseListener;
    }

    public void setOnLxbmChooseListener(OnLxbmChooseListener onLxbmChooseListener) {
        this.onLxbmChooseListener = onLxbmChooseListener;
    }
}
