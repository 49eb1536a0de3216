/*
 * Shows a prompt stating how many help requests are still unaccepted, with the count highlighted,
 * plus sure and cancel buttons whose handlers callers can replace. It finds its views by the same
 * ids as the download dialog, inside its own layout, and binds them in initView from every
 * constructor. isShowingCus is a plain flag that callers use to track the dialog, and only its
 * setter changes it.
 */
package com.elbetra.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

public class CodeHelpTipDialog extends Dialog {
    private Context context;
    /**
     * 下载进度百分比进度
     */
    private TextView mProTxt;
    /**
     * 下载进度
     */
    private LinearLayout mProLin;
    /**
     * 进度Bar
     */
    private ProgressBar mProgress;
    /**
     * 确定Btn
     */
    private TextView mBtnSure;
    /**
     * 取消Btn
     */
    private TextView mBtnCancel;
    /**
     * 按钮展示
     */
    private LinearLayout mBtnLin;


    private TextView mTxtContent;
    private TextView mTxtTitle;

    /**
     * This flag is independent of Dialog.isShowing. Callers must set and clear it themselves
     * around show and dismiss.
     */
    private boolean isShowingCus = false;

    public boolean isShowingCus() {
        return isShowingCus;
    }

    public void setShowingCus(boolean showingCus) {
        isShowingCus = showingCus;
    }

    public CodeHelpTipDialog(Context context) {
        super(context);
        initView(context);
    }

    public CodeHelpTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CodeHelpTipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public CodeHelpTipDialog setTitle(String title){
        mTxtTitle.setText(title);
        return this;
    }

    public CodeHelpTipDialog setContent(String content){
        mTxtContent.setText(content);
        return  this;
    }

    public CodeHelpTipDialog setContentGravityLeft(){
        mTxtContent.setGravity(Gravity.LEFT);
        return this;
    }

    public CodeHelpTipDialog setTxtSure(String txtSure){
        mBtnSure.setText(txtSure);
        return  this;
    }

    public CodeHelpTipDialog setCancelBtnGONE(){
        mBtnCancel.setVisibility(View.GONE);
        return this;
    }

    /**
     * This replaces the dismiss listener set in initView. A handler passed here must dismiss the
     * dialog itself if it should close.
     */
    public CodeHelpTipDialog setOnCancelClickListener(View.OnClickListener onclick){
        mBtnCancel.setOnClickListener(onclick);
        return  this;
    }

    public CodeHelpTipDialog setOnSureClickListener(View.OnClickListener onclick){
        mBtnSure.setOnClickListener(onclick);
        return  this;
    }
    private void initView(Context context){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.code_for_help_tip_dialog,null);
        view.getBackground().setAlpha(255);
        setContentView(view);

        getWindow();

        mProTxt = view.findViewById(R.id.down_apk_dialog_pro_txt);
        mProLin = view.findViewById(R.id.down_apk_dialog_pro_lin);
        mProgress = view.findViewById(R.id.down_apk_dialog_progress);
        mBtnSure = view.findViewById(R.id.down_apk_dialog_btn_sure);
        mBtnCancel = view.findViewById(R.id.down_apk_dialog_btn_cancel);
        mBtnLin = view.findViewById(R.id.down_apk_dialog_btn_lin);
        mTxtContent = view.findViewById(R.id.down_apk_dialog_txt_content);
        mTxtTitle = view.findViewById(R.id.down_apk_dialog_txt_title);

        mBtnCancel.setOnClickListener(v -> dismiss());

        setCanceledOnTouchOutside(true);
        setOnKeyListener(( dialog,  keyCode,  event) -> {
            if(keyCode == KeyEvent.KEYCODE_MENU){
                dialog.dismiss();
            }
            return false;
        });
    }


    /**
     * Builds the message around the count and styles only the digits with color and size.
     */
    public void setTipCount(int count){
        String tipCount = count+"";
        SpannableString ss = new SpannableString("当前有"+tipCount+"条未受理求助信息，是否直接受理；");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The span starts at index 3 because the prefix before the number is three characters
        // long. For count 12, tipCount is "12" and the span covers indices 3 to 5, exclusive. A
        // negative count puts its minus sign inside the span.
        ss.setSpan(span, 3, 3 + tipCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //大小
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(PxUtil.dip2px(getContext(), 20));
        ss.setSpan(span1, 3, 3 + tipCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtContent.setText(ss);
    }

}
