/*
 * Form view with six bound text fields that checks five of them for emptiness and then asks a
 * listener to submit. getDatas goes through the fields in form order and, at the first empty one,
 * shows a toast and stops. txtSzzqdm is never checked. On success the listener receives an empty
 * string rather than the field values.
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

public class ArcDkCollect  extends LinearLayout {
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    /**
      路线代码
     */
    @BindView(R.id.annual_report_collection_dk_lxdm)
    EditText txtLxdm;
    /**
    路线名称
     */
    @BindView(R.id.annual_report_collection_dk_lxmc)
    EditText txtLxmc;
    /**
    路段序列号
     */
    @BindView(R.id.annual_report_collection_dk_ldxlh)
    EditText txtLdxlh;
    /**
    渡口编号
     */
    @BindView(R.id.annual_report_collection_dk_dkbh)
    EditText txtDkbh;
    /**
    渡口名称
     */
    @BindView(R.id.annual_report_collection_dk_dkmc)
    EditText txtDkmc;

    /**
    所属政区
     */
    @BindView(R.id.annual_report_collection_dk_szzqdm)
    EditText txtSzzqdm;


    public ArcDkCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_dk, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Returns nothing and stops quietly after the first failed check. The toast is the only
     * signal, and no field values are read out here.
     */
    public void getDatas() {
        if (TextUtils.isEmpty(txtLxdm.getText())){
            MyToastUtil.showShort(getContext(),"请输入路线代码");
            return;
        }
        if (TextUtils.isEmpty(txtLxmc.getText())){
            MyToastUtil.showShort(getContext(),"请输入路线名称");
            return;
        }
        if (TextUtils.isEmpty(txtLdxlh.getText())){
            MyToastUtil.showShort(getContext(),"请输入路段序列号");
            return;
        }
        if (TextUtils.isEmpty(txtDkbh.getText())){
            MyToastUtil.showShort(getContext(),"请输入渡口编号");
            return;
        }
        if (TextUtils.isEmpty(txtDkmc.getText())){
            MyToastUtil.showShort(getContext(),"请输入渡口名称");
            return;
        }
        // With no listener set, a fully filled form is accepted but nothing further happens.
        if (listener!= null){
            listener.doSubmit("");
        }
    }

    /**
     * Called by getDatas once all checks pass. In the calls shown, str is always "".
     */
    public  interface ContionOptionListener{
        public void  doSubmit(String str);
    }
    
    private ContionOptionListener listener;

    public void setListener(ContionOptionListener listener) {
        this.listener = listener;
    }
}
