/*
 * Base for bottom sheet dialogs that inflate a subclass layout, bind it, size it to a share of the
 * screen height and dim the window behind it. onCreateDialog builds all of this and then calls
 * initContent, so subclasses can use their bound views there. onStart expands the sheet, and a
 * slide callback lowers the dim as the sheet moves. The dialog, behavior and callback are fields
 * shared by showDialog, closeDialog and onDestroy, and onDestroy releases the view bindings and
 * detaches the callback.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.hutool.core.util.NumberUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 功能描述: dialog弹窗基类
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Dim level applied at creation and restored by showDialog; it is also the upper cap for the
     * values computed in onSlide.
     */
    private float startDimAmount = 0.4f;// 背景昏暗度

    private BottomSheetDialog dialog;
    private Unbinder unbinder;
    private BottomSheetBehavior mBehavior;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept in a field because the slide callback, showDialog and closeDialog all change this
        // dialog's window.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), getLayoutId(), null);
        dialog.setContentView(view);
        // Binding happens before initContent runs, so subclass view fields are ready when
        // initContent is called.
        unbinder = ButterKnife.bind(this, view);
        //设置背景
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = startDimAmount;
        dialog.getWindow().setAttributes(lp);
        //设置高度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is the screen height times getScreenHeightPercent: with a 2000 px screen and
        // the default 0.8 it is 1600 px, used both as the view height and as the peek height.
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * getScreenHeightPercent());
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        // The behavior is taken from the container that setContentView placed around the inflated
        // view, which is why the lookup goes through its parent.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(height);
        mBehavior.addBottomSheetCallback(bottomSheetCallback);
        initContent();
        return dialog;
    }

    /***
     * 初始化dialog内容
     */
    public abstract void initContent();

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            //当dialog滑动时，背景昏暗度随之逐渐减小
            if (NumberUtil.isNumber(slideOffset + "")) {
                // The absolute offset is used, so the dim falls as the sheet moves either way from
                // offset 0: an offset of 0.5 or -0.5 gives (1 - 0.5) * 0.4 = 0.2, and an offset of
                // 1 gives 0.
                float f = (1.0f - (slideOffset >= 0 ? slideOffset : Math.abs(slideOffset))) * startDimAmount;
                // The two clamps keep f between 0 and startDimAmount.
                if (f <= 0) {
                    f = 0f;
                }
                if (f >= startDimAmount) {
                    f = startDimAmount;
                }
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.dimAmount = f;
                dialog.getWindow().setAttributes(lp);
                Log.d("tjl", "onSlide:slideOffset=" + slideOffset + ",v=" + f);
            }


        }
    };

    /***
     * 显示dialog时，将其展开
     */
    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is set in onCreateDialog, which the fragment runs before onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /***
     * 关闭dialog方法
     */
    public void closeDialog() {
        if (dialog != null) {
            // Only the dialog field is checked; mBehavior is set in the same onCreateDialog call,
            // so the two are present together.
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            dialog.dismiss();
        }
    }

    /***
     * 显示dialog方法，并重置背景昏暗度
     */
    public void showDialog() {
        if (dialog != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = startDimAmount;
            dialog.getWindow().setAttributes(lp);
            mBehavior.addBottomSheetCallback(bottomSheetCallback);
        }
    }

    /***
     * 返回布局id
     */
    public abstract int getLayoutId();

    /**
     * 设置弹窗高度占比，默认0.8
     */
    public double getScreenHeightPercent() {
        // Subclasses override this to change the share of the screen height used for both the
        // sheet height and the peek height.
        return 0.8d;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks cover an onDestroy that comes when onCreateDialog never ran and these fields
        // are still null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mBehavior != null) {
            mBehavior.removeBottomSheetCallback(bottomSheetCallback);
        }
    }
}
