/*
 * Bottom-anchored dialog that reads a road name from a text field and hands it to a
 * caller-supplied listener as a new BaseRoad. Every constructor calls initView, which inflates the
 * view binding, sizes the window to full width and 60% of the screen height, and wires the confirm
 * button. The listener is read at click time, so it can be set at any point before the button is
 * pressed.
 */
package com.elbetra.feature.gljcollect.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.databinding.CreateTaskDialogBinding;
import com.elbetra.util.MyToastUtil;

public class CreateTaskDialog extends Dialog {
    private Context mContext;
    /**
     * May stay null; a confirm tap then still checks the name but builds no road.
     */
    private OnUserClickListener onUserClickListener;

    CreateTaskDialogBinding binding;

    public interface OnUserClickListener {
        /**
         * Receives a fresh BaseRoad whose only value set by this dialog is the road name.
         */
        void OnRoadClick(BaseRoad road);
    }

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }


    public CreateTaskDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CreateTaskDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CreateTaskDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        binding = CreateTaskDialogBinding.inflate(getLayoutInflater());
        View view =  binding.getRoot();
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // The window height is the screen height times 0.6, truncated to int; for example, 2000 px
        // gives a 1200 px tall window.
        int screenH = ScreenUtils.getScreenHeight();
        double screenHProportion = 0.6;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenH * screenHProportion));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        // A local final copy lets the click lambda keep its binding after onDetachedFromWindow
        // nulls the field.
        final CreateTaskDialogBinding viewBinding = binding;
        binding.sure.setOnClickListener(v -> {
            // StrUtil.isEmpty only rejects null or zero-length text, so a name made only of spaces
            // passes. An empty name shows a toast and returns before any road is built.
            if (StrUtil.isEmpty(viewBinding.roadName.getText().toString())) {
                MyToastUtil.showShort(getContext(),"请输入路线名称");
                return;
            }
            if (onUserClickListener != null) {
                // The dialog is not dismissed here; the listener or a tap outside has to close it.
                BaseRoad road = new BaseRoad();
                road.setrName(viewBinding.roadName.getText().toString());
                onUserClickListener.OnRoadClick(road);
            }

        });

        // With refresh and load-more both off, the refresh layout only gives the over-scroll
        // bounce.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableOverScrollDrag(true);

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the binding reference when the window detaches.
        binding = null;
    }
}
