/*
 * Builds a bottom-anchored, full-width options dialog with an optional title, up to three option
 * rows and a cancel row. Each setter fills one row, makes it visible and returns the dialog, so
 * calls can be chained before show(). The coloured overloads set the text colour, then delegate to
 * the plain form, which leaves that colour in place. The cancel row calls cancel(), and a touch
 * outside or the menu key also closes the dialog.
 */
package com.elbetra.base.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class CommonOptionsDialog extends Dialog {
    private TextView mTitle;
    private TextView mBtn1;
    private TextView mBtn2;
    private TextView mBtn3;
    private TextView mBtnCancel;

    public CommonOptionsDialog(Context context) {
        super(context);
        initView(context);
    }

    public CommonOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CommonOptionsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    // 弹窗标题
    public CommonOptionsDialog setTitle(String title) {
        // Takes a String, so calls with a String argument resolve here rather than to Dialog's
        // setTitle(CharSequence), and the title row is shown.
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    // 选项1
    public CommonOptionsDialog setOption1(String content, View.OnClickListener listener) {
        mBtn1.setText(content);
        mBtn1.setVisibility(View.VISIBLE);
        mBtn1.setOnClickListener(listener);
        mBtn1.setVisibility(View.VISIBLE);
        return this;
    }
    /**
     * The colour is an int colour value, applied before delegating so it stays once text and
     * listener are set.
     */
    public CommonOptionsDialog setOption1(String content,int color, View.OnClickListener listener) {
        mBtn1.setTextColor(color);
       return setOption1(content, listener);
    }

    // 选项2
    public CommonOptionsDialog setOption2(String content, View.OnClickListener listener) {
        mBtn2.setText(content);
        mBtn2.setVisibility(View.VISIBLE);
        mBtn2.setOnClickListener(listener);
        mBtn2.setVisibility(View.VISIBLE);
        return this;
    }
    public CommonOptionsDialog setOption2(String content, int color, View.OnClickListener listener) {
        mBtn2.setTextColor(color);
        return setOption2(content, listener);
    }
    // 选项3
    public CommonOptionsDialog setOption3(String content,boolean isRed, View.OnClickListener listener) {
        // isRed chooses between two fixed colours, the first one for true.
        mBtn3.setText(content);
        mBtn3.setOnClickListener(listener);
        mBtn3.setVisibility(View.VISIBLE);
        mBtn3.setTextColor(Color.parseColor(isRed?"#FF7377":"#ff666666"));
        return this;
    }
    // 选项3
    public CommonOptionsDialog setOption3(String content, View.OnClickListener listener) {
        mBtn3.setText(content);
        mBtn3.setOnClickListener(listener);
        mBtn3.setVisibility(View.VISIBLE);
        return this;
    }
    public CommonOptionsDialog setOption3(String content, int color, View.OnClickListener listener) {
        mBtn3.setTextColor(color);
        return setOption3(content, listener);
    }

    /**
     * Runs from every constructor, so all rows are bound before any setter can be called.
     */
    private void initView(Context context) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.common_options_dialog, null);
        // Full alpha on the layout background makes it opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        Window mWindow = getWindow();
        // Pins the window to the bottom, stretched across the width, with a height that fits the
        // content.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mTitle = view.findViewById(R.id.common_title);
        mBtn1 = view.findViewById(R.id.common_opt_1);
        mBtn2 = view.findViewById(R.id.common_opt_2);
        mBtn3 = view.findViewById(R.id.common_opt_3);
        mBtnCancel = view.findViewById(R.id.common_opt_cancel);

        mBtnCancel.setOnClickListener(v -> {
            // Uses cancel() rather than dismiss(), so any cancel listener set on the dialog is
            // called as well.
            cancel();
        });
        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog; returning false still lets default key handling run,
        // so back cancels as usual.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
    }
}
