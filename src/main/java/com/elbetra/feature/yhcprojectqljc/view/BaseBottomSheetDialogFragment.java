/*
 * Base class for bottom sheet dialogs whose content is supplied by subclasses. `onCreateDialog`
 * inflates the layout from `getLayoutId` and binds it with ButterKnife. It then dims the window
 * behind the sheet and sizes both the content and the peek height to a fraction of the screen
 * height. It registers a slide callback and only then calls `initContent`. `onStart` expands the
 * sheet each time the fragment starts. While the user drags, the callback lowers the dim level in
 * proportion to the slide offset. `closeDialog` and `showDialog` only act once `onCreateDialog`
 * has set `dialog`.
 */
package com.elbetra.feature.yhcprojectqljc.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.hutool.core.util.NumberUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private BottomSheetDialog dialog;
    private BottomSheetBehavior mBehavior;
    private Unbinder unbinder;
    /**
     * Dim level used when the sheet opens or is re-shown. `onSlide` also treats it as the upper
     * bound.
     */
    private float startDimAmount = 0.4f;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast depends on the superclass creating a `BottomSheetDialog`. Saving it in a field
        // lets `closeDialog`, `showDialog` and the slide callback reach its window.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), getLayoutId(), null);
        dialog.setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = startDimAmount;
        dialog.getWindow().setAttributes(layoutParams);
        // The layout params are read after `setContentView`, which has attached the view to the
        // sheet's container, so the height set below applies inside that container.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With `heightPixels` 2000 and the default factor 0.8, both the content height and the
        // peek height become 1600 px.
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * getScreenHeightPercent());
        params.height = height;
        view.setLayoutParams(params);
        // The behavior belongs to the sheet container that holds the inflated view, so the view's
        // parent is passed instead of the view itself.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Setting the peek height equal to the content height means the collapsed state already
        // shows the whole content.
        mBehavior.setPeekHeight(height);
        mBehavior.addBottomSheetCallback(bottomSheetCallback);
        // Runs last, so subclass setup can use the ButterKnife-bound fields and the configured
        // behavior.
        initContent();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without this the sheet would open at its peek state. Every start forces it fully
        // expanded.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    // 对话框关闭
    public void closeDialog() {
        if (dialog != null) {
            // Moves the sheet to hidden before dismissing the dialog.
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            dialog.dismiss();
        }
    }

    // 对话框显示
    public void showDialog() {
        // After re-showing, the dim is reset to `startDimAmount`, because sliding may have left it
        // lower.
        if (dialog != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.show();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.dimAmount = startDimAmount;
            dialog.getWindow().setAttributes(layoutParams);
            mBehavior.addBottomSheetCallback(bottomSheetCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound in `onDestroy`. `onDestroyView` only calls the superclass and releases
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mBehavior != null) {
            mBehavior.removeBottomSheetCallback(bottomSheetCallback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 滑动时按偏移量减弱背景变暗程度
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Only offsets whose string form hutool's `NumberUtil` accepts as a number change the
            // dim. Any other offset leaves it as it was.
            if (NumberUtil.isNumber("" + slideOffset)) {
                // The dim scales linearly with the absolute offset and is clamped to the range 0
                // to `startDimAmount`. Offset 0 gives 0.4, offset -0.5 or 0.5 gives 0.2, and
                // offset -1 gives 0.
                float v = startDimAmount * (1f - (Math.abs(slideOffset)));
                if (v <= 0) {
                    v = 0f;
                }
                if (v >= startDimAmount) {
                    v = startDimAmount;
                }
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.dimAmount = v;
                dialog.getWindow().setAttributes(layoutParams);
                Log.d("BottomSheetDim", "onSlide:slideOffset=" + slideOffset + ",v=" + v);
            }
        }
    };


    public abstract void initContent();

    public abstract int getLayoutId();

    /**
     * Default share of the screen height given to the sheet. Subclasses override it to get a
     * taller or shorter sheet.
     */
    public double getScreenHeightPercent() {
        return 0.8;
    }
}
