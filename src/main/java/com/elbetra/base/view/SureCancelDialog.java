package com.elbetra.base.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

/**
 * Confirm/cancel dialog with chainable setters. The sure listener is not wrapped, so the dialog
 * stays open unless the listener dismisses it; cancel dismisses after its listener has run.
 */
public class SureCancelDialog extends Dialog {
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private TextView mTxtContent;
    private TextView mTxtTitle;

    public SureCancelDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.patrol_sure_cancel_dialog, null);
        setContentView(view);
        mBtnCancel = view.findViewById(R.id.sure_cancel_dialog_btn_cancel);
        mBtnSure = view.findViewById(R.id.sure_cancel_dialog_btn_sure);
        mTxtContent = view.findViewById(R.id.sure_cancel_dialog_txt_content);
        mTxtTitle = view.findViewById(R.id.sure_cancel_dialog_txt_title);
        mBtnCancel.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        // The menu key also closes the dialog; returning false keeps the default key handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
    }

    /**
     * 标题
     */
    public SureCancelDialog setTitle(String title) {
        mTxtTitle.setText(title);
        return this;
    }

    /**
     * 内容
     */
    public SureCancelDialog setContent(String content) {
        mTxtContent.setText(content);
        return this;
    }

    /**
     * html内容
     */
    public SureCancelDialog setContentFormHtml(String content) {
        mTxtContent.setText(Html.fromHtml(content));
        return this;
    }

    /**
     * 确定按钮文本
     */
    public SureCancelDialog setTxtSure(String txtSure) {
        mBtnSure.setText(txtSure);
        return this;
    }

    /**
     * 隐藏确定按钮
     */
    public SureCancelDialog setSureBtnGONE() {
        mBtnSure.setVisibility(View.GONE);
        return this;
    }

    /**
     * 取消按钮文本
     */
    public SureCancelDialog setTxtCancel(String txtCancel) {
        mBtnCancel.setText(txtCancel);
        return this;
    }

    /**
     * 隐藏取消按钮
     */
    public SureCancelDialog setCancelBtnGONE() {
        mBtnCancel.setVisibility(View.GONE);
        return this;
    }

    public SureCancelDialog setOnSureClickListener(View.OnClickListener listener) {
        mBtnSure.setOnClickListener(listener);
        return this;
    }

    public SureCancelDialog setOnCancleClickListener(View.OnClickListener listener) {
        mBtnCancel.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    /**
     * 代替用户点击确定按钮
     */
    public void setSureClick() {
        mBtnSure.performClick();
    }

    public interface onSureClickListener extends View.OnClickListener {
        void onSureClick(View v);

        @Override
        default void onClick(View v) {
            onSureClick(v);
        }
    }

    public interface onCancleClickListener extends View.OnClickListener {
        void onCancleClick(View v);

        @Override
        default void onClick(View v) {
            onCancleClick(v);
        }
    }

    public interface OnCancleClickListener extends View.OnClickListener {
        void onCancleClick(View v);

        @Override
        default void onClick(View v) {
            onCancleClick(v);
        }
    }
}
