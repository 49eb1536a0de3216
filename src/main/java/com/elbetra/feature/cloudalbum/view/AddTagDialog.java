/*
 * Bottom sheet dialog for entering a tag name. initView inflates the layout, anchors the window
 * full-width at the bottom and wires two buttons. Close only dismisses. Sure checks that the text
 * is not empty, hides the keyboard, passes the text to the listener registered through
 * setYanshouListener, then dismisses. The listener has to be registered before the user confirms
 * for the name to reach it.
 */
package com.elbetra.feature.cloudalbum.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class AddTagDialog extends Dialog {
    private TextView mBtnClose, mBtnSure, tag_title;
    /**
     * Optional; when it is null, confirming only dismisses the dialog.
     */
    private OnYanshouListener yanshouListener;

    public AddTagDialog(Context context) {
        super(context);
        this.initView(context);
    }

    public AddTagDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.initView(context);
    }

    protected AddTagDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.initView(context);
    }

    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.add_tag_dialog, null);
        // Alpha 255 makes the background fully opaque.
        view.getBackground().setAlpha(255);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(true);
        ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        tag_title = (TextView) view.findViewById(R.id.tag_title);
        mBtnClose = (TextView) view.findViewById(R.id.add_tag_pick_close);
        mBtnSure = (TextView) view.findViewById(R.id.add_tag_pick_sure);

        mBtnClose.setOnClickListener(v -> {
            this.dismiss();
        });
        mBtnSure.setOnClickListener(v -> {
            // An empty name shows a toast and returns before dismiss, so the dialog stays open for
            // another try.
            if (StrUtil.isEmpty(tag_title.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入标签名称");
                return;
            }
            // The keyboard is hidden before dismiss, while the view's window token is still valid.
            hideSoftInput(v);
            if (yanshouListener != null) {
                yanshouListener.OnYanShou(tag_title.getText().toString());
            }
            this.dismiss();
        });
    }

    /**
     * 设置验收监听事件
     *
     * @param listener
     */
    public void setYanshouListener(OnYanshouListener listener) {
        this.yanshouListener = listener;
    }

    /**
     * 软键盘隐藏
     *
     * @param view
     */
    public void hideSoftInput(View view) {
        if (view == null) return;
        try {
            InputMethodManager imm = (InputMethodManager) this.getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean isHide = false;
            // Tries up to six times (x from 0 to 5) and stops at the first call that reports the
            // keyboard was hidden. Any exception, such as one from a missing owner activity, is
            // caught and printed so the dialog keeps working.
            for (int x = 0; !isHide && x <= 5; x++) {
                isHide = imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnYanshouListener {
        public void OnYanShou(String type);
    }
}
