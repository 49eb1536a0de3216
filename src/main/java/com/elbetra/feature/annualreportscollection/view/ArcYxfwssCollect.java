/*
 * A form panel for seven text fields that inflates its own layout, binds the fields, and validates
 * five of them in a fixed order before asking a listener to submit. Validation stops at the first
 * empty field and shows a toast. The listener is called only when all five fields hold text.
 * txtZxzh and txtSzzqdm are bound but not checked here.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class ArcYxfwssCollect extends LinearLayout {

    @BindView(R.id.annual_report_collection_yxfwss_lxdm)
    EditText txtLxdm;

    @BindView(R.id.annual_report_collection_yxfwss_lxmc)
    EditText txtLxmc;

    @BindView(R.id.annual_report_collection_yxfwss_ldxlh)
    EditText txtLdxlh;

    @BindView(R.id.annual_report_collection_yxfwss_fwssbm)
    EditText txtFwssbm;

    @BindView(R.id.annual_report_collection_yxfwss_fwssmc)
    EditText txtFwssmc;

    @BindView(R.id.annual_report_collection_yxfwss_zxzh)
    EditText txtZxzh;

    @BindView(R.id.annual_report_collection_yxfwss_szzqdm)
    EditText txtSzzqdm;

    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    private ContionOptionListener listener;

    public ArcYxfwssCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflation into this view must happen before bind, since bind finds the fields among this
        // view's children.
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_yxfwss,
                this, true);
        ButterKnife.bind(this);
    }

    /**
     * The order of the checks decides which toast appears. For example, with txtLxdm and txtLxmc
     * both empty, only the txtLxdm message is shown.
     */
    public void getDatas() {
        if (TextUtils.isEmpty(txtLxdm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线代码");
            return;
        }
        if (TextUtils.isEmpty(txtLxmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线名称");
            return;
        }
        if (TextUtils.isEmpty(txtLdxlh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路段序列号");
            return;
        }
        if (TextUtils.isEmpty(txtFwssbm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入服务设施编号");
            return;
        }
        if (TextUtils.isEmpty(txtFwssmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入服务设施名称");
            return;
        }
        // If no listener is registered, valid input is dropped without notice.
        if (listener != null) {
            listener.doSubmit("");
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setListener(ContionOptionListener listener) {
        this.listener = listener;
    }

    public interface ContionOptionListener {
        void doSubmit(String data);
    }
}
