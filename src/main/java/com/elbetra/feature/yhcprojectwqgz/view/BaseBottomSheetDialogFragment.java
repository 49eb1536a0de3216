/*
 * Base for fragments shown as a material bottom sheet whose content comes from getLayoutId and
 * fills a fixed share of the screen height. onCreateDialog inflates and binds the layout, dims the
 * window, sizes the sheet and hooks the slide callback, then calls initContent so subclasses can
 * use bound views there. onStart opens the sheet fully expanded. While the sheet is dragged, the
 * dim fades from startDimAmount toward zero. onDestroy undoes the binding and detaches the
 * callback.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

/**
 * 底部Fragment
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {


    private BottomSheetBehavior mBehavior;

    private BottomSheetDialog dialog;


    private Unbinder unbinder;

    /**
     * 弹窗起始渐变度
     */
    private float startDimAmount = .4f;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // The offset is applied only when its string form passes hutool's number check.
            if (NumberUtil.isNumber(""+slideOffset)) {
                float dimAmount = Math.abs(slideOffset);
                // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when
                // expanded, and only its size counts: -0.5 gives 0.4 * (1 - 0.5) = 0.2, and 0
                // gives the full 0.4.
                float v = startDimAmount  * (1 - dimAmount );
                if (v <= 0) {
                    v = 0;
                }
                // Together with the check above, this keeps the dim between 0 and startDimAmount.
                if (v >= startDimAmount) {
                    v = startDimAmount;
                }
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.dimAmount = v;
                dialog.getWindow().setAttributes(lp);
                Log.d("tjl", "onSlide:slideOffset="+slideOffset+",v="+v);
            }
        }
    };


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated without a parent, so the root has no layout params until setContentView adds
        // it; reading them below depends on this order.
        View contentView = View.inflate(getContext(), getLayoutId(), null);
        dialog.setContentView(contentView);
        unbinder = ButterKnife.bind(this, contentView);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = startDimAmount;// 如果需要无背景去掉这个属性就好
        dialog.getWindow().setAttributes(lp);

        View rootView = contentView;
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // A 2000 px tall screen with the default 0.8 gives a 1600 px sheet. It is used as both
        // height and peek height, so the collapsed state shows the whole sheet.
        int bottomSheetDialogHeight = (int) (metrics.heightPixels * getScreenHeightPercent());
        layoutParams.height = bottomSheetDialogHeight;
        rootView.setLayoutParams(layoutParams);

        // The content's parent is the sheet container the dialog placed it in, which carries the
        // behavior.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());

        mBehavior.setPeekHeight(bottomSheetDialogHeight);
        mBehavior.addBottomSheetCallback(bottomSheetCallback);

        initContent();

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);// 设置初始为展开
    }

    /**
     * Subclasses may override this to change the sheet's share of the screen height.
     */
    public double getScreenHeightPercent() {
        return 0.8d;
    }

    /**
     * Does nothing before onCreateDialog has run, since dialog and mBehavior are set together
     * there.
     */
    public void closeDialog() {
        if (dialog != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            dialog.dismiss();
        }
    }

    public void showDialog() {
        if (dialog != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            dialog.show();

            // The dim is reset after show because an earlier drag may have left it lowered.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = startDimAmount;// 如果需要无背景去掉这个属性就好
            dialog.getWindow().setAttributes(lp);

            mBehavior.addBottomSheetCallback(bottomSheetCallback);

        }
    }


    /**
     * @return 关联的根布局ID
     */
    public abstract int getLayoutId();

    public abstract void initContent();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mBehavior != null) {
            mBehavior.removeBottomSheetCallback(bottomSheetCallback);
        }

    }
}
