package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 采集面板（BaseNestedScrollView）的底部抽屉行为，在布局中作为面板的 layout_behavior 使用
 */
public class BaseBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public BaseBottomSheetBehavior() {
        super();
    }

    public BaseBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 取得面板所挂的抽屉行为；面板须是 CoordinatorLayout 的直接子控件
     */
    public static <V extends View> BottomSheetBehavior<V> getInstance(V view) {
        return BottomSheetBehavior.from(view);
    }
}
