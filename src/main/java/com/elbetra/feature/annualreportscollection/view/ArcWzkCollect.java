/*
 * A form panel that inflates its layout into itself, binds four text fields, and checks input
 * before telling a registered listener to submit. Callers register a listener with setListener and
 * then call getDatas. The check stops at the first empty required field and shows a toast instead
 * of calling the listener.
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

public class ArcWzkCollect extends LinearLayout {

    @BindView(R.id.annual_report_collection_wzk_dm)
    EditText txtDm;

    @BindView(R.id.annual_report_collection_wzk_name)
    EditText txtName;

    @BindView(R.id.annual_report_collection_wzk_wzkmc)
    EditText txtWzkmc;

    @BindView(R.id.annual_report_collection_wzk_wzbh)
    EditText txtWzbh;

    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    private ContionOptionListener listener;

    public ArcWzkCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaching to this with attachToRoot true must come before bind, because bind looks the
        // views up among this view's children.
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_wzk,
                this, true);
        ButterKnife.bind(this);
    }

    /**
     * Only txtWzkmc and txtWzbh are checked. The result is either a toast or a doSubmit call,
     * never both.
     */
    public void getDatas() {
        if (TextUtils.isEmpty(txtWzkmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入物资库名称");
            return;
        }
        if (TextUtils.isEmpty(txtWzbh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入物资编号");
            return;
        }
        // With no listener set, valid input has no visible effect.
        if (listener != null) {
            listener.doSubmit("");
        }
    }

    public void setListener(ContionOptionListener listener) {
        this.listener = listener;
    }

    public interface ContionOptionListener {
        void doSubmit(String data);
    }
}
