/*
 * Base for bottom-sheet dialog fragments. It inflates the subclass layout, binds it with
 * ButterKnife, sizes it to a fraction of the screen height and fades the background dim as the
 * sheet slides. onCreateDialog builds everything and only then calls initContent, so subclasses
 * can use bound views there. onStart expands the sheet, and onDestroy unbinds and removes the
 * slide callback. dialog and mBehavior are assigned only in onCreateDialog, and closeDialog and
 * showDialog depend on that having run.
 */
package com.elbetra.feature.yhcproject.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.hutool.core.util.NumberUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {


    private BottomSheetDialog dialog;

    /**
     * Dim used when the sheet rests open; onSlide scales it down toward zero from here.
     */
    private float startDimAmount = 0.4f;

    private BottomSheetBehavior mBehavior;

    private Unbinder unbinder;


    public abstract int getLayoutId();

    public abstract void initContent();


    /**
     * Kept in a field so that the add and remove calls use the same callback instance.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            if(NumberUtil.isNumber(""+slideOffset)){
                float realMoney = Math.abs(slideOffset);
                // Example: offset 0 gives 0.4 * 1 = 0.4, offset -0.5 gives 0.2, and offset -1
                // (hidden) gives 0. Because abs is taken, positive offsets also lower the dim. The
                // clamps below keep the result within 0 to startDimAmount.
                realMoney =startDimAmount*(1-realMoney);
                if(realMoney<=0){
                    realMoney = 0;
                }
                if(realMoney>=startDimAmount){
                    realMoney = startDimAmount;
                }

                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.dimAmount = realMoney;
                dialog.getWindow().setAttributes(attributes);

                Log.d("tjl", "onSlide:slideOffset="+slideOffset+",v="+realMoney);
            }
        }
    };


    /**
     * Subclasses override this to change the sheet height. With the default 0.8 on a 2000 px tall
     * screen, the height is 1600 px.
     */
    public double getScreenHeightPercent() {
        return 0.8;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View view = View.inflate(getContext(), getLayoutId(), null);
        // The view is inflated with no root, so it has no layout params or parent until it is
        // attached here. The height code and BottomSheetBehavior.from below rely on this order.
        dialog.setContentView(view);
        unbinder = ButterKnife.bind(this, view);

        // Without FLAG_DIM_BEHIND the window ignores dimAmount, and neither the initial dim nor
        // onSlide would darken anything.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.dimAmount = startDimAmount;
        dialog.getWindow().setAttributes(attributes);

        //获取设置的高度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        double percent = getScreenHeightPercent();
        // Both the content height and the peek height are set to this value, so the collapsed
        // state already shows the whole content.
        int peekHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * percent);
        layoutParams.height = peekHeight;
        view.setLayoutParams(layoutParams);

        // The behavior belongs to the sheet container that wraps the content view, not to the
        // content view itself.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(peekHeight);
        mBehavior.addBottomSheetCallback(bottomSheetCallback);

        initContent();

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens fully each time the fragment starts, instead of stopping at the peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * 关闭Dialog
     */
    public void closeDialog() {

        if (dialog != null) {
            // Only dialog is checked, but mBehavior is assigned in the same onCreateDialog call,
            // so it is non-null here too.
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            dialog.dismiss();
        }


    }

    /**
     * 显示Dialog
     */
    public void showDialog() {

        if (dialog != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.show();

            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // A slide toward hidden may have left the dim at 0, so it is reset to the starting
            // amount before the sheet shows again.
            attributes.dimAmount = startDimAmount;
            dialog.getWindow().setAttributes(attributes);

            mBehavior.addBottomSheetCallback(bottomSheetCallback);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreateDialog never ran, for example when no dialog was created.
        if (unbinder != null) {
            unbinder.unbind();
        }

        //回收callback
        if(mBehavior!=null){
            mBehavior.removeBottomSheetCallback(bottomSheetCallback);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
