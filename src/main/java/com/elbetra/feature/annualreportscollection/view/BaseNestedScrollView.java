/*
 * Base for bottom-sheet panels that track whether they are expanded, keep a Gps value in the view
 * tag, and report layout changes to one listener. expand hands the location to the subclass,
 * stores it in the tag, then expands the sheet, while collapse moves the sheet back. Both methods
 * set the flag, change the sheet through a behavior obtained from BaseBottomSheetBehavior, and
 * then call the listener, so isExpanded already shows the new state when the listener runs.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;

/**
 * 可展开、收缩的底部弹出布局基类
 */

public abstract class BaseNestedScrollView extends NestedScrollView {


    /**
     * 布局状态事件监听器
     */
    public interface ILayoutChangeListener {
        void onChange(BaseNestedScrollView currentView);
    }

    /**
     * Only one listener is held; setting another replaces it, and null stops notifications.
     */
    protected ILayoutChangeListener mLayoutChangeListener;
    /**
     * Changed here only by doExpand and collapse, not by reading the sheet's actual state.
     */
    private boolean mExpandState = false;//是否展开状态

    public BaseNestedScrollView(Context context) {
        super(context);
    }

    public BaseNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutChangeListener(ILayoutChangeListener layoutChangeListener) {
        mLayoutChangeListener = layoutChangeListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Fails at attach time instead of later when the context is used.
        if (getContext() == null) {
            throw new IllegalArgumentException("context must not be null, please use this view in BaseActivity or its' children");
        }

    }

    public abstract void resetViewContent();//重新初始化或是加载Views

    public abstract void setActivityResultEvent(ActivityResultEvent eventBusMessage);

    /**
     * 设置位置详细信息到Views
     * @param gps
     */
    public abstract void setLocationInfo2View(Gps gps);

    /**
     * 展开当前布局
     */
    public void expand(Gps gps) {
        // The subclass receives the location before it is stored, so getLocationData called inside
        // setLocationInfo2View still returns the previous value.
        setLocationInfo2View(gps);
        setLocationData(gps);
        doExpand();
    }

    protected void doExpand() {
        mExpandState = true;
        setBottomSheetViewState(BottomSheetBehavior.STATE_EXPANDED);
        if (mLayoutChangeListener != null){
            mLayoutChangeListener.onChange(this);
        }
    }

    /**
     * 收缩当前布局
     */
    public void collapse() {
        mExpandState = false;
        setBottomSheetViewState(BottomSheetBehavior.STATE_COLLAPSED);
        if (mLayoutChangeListener != null){
            mLayoutChangeListener.onChange(this);
        }
    }

    /**
     * 通知监听器当前布局发生变化
     */
    public void doChangeLayout() {
        if (mLayoutChangeListener != null){
            mLayoutChangeListener.onChange(this);
        }
    }

    /**
     * 判断当前Layout布局是否是展开的
     */
    public boolean isExpanded() {
        return mExpandState;
    }

    /**
     * 设置位置信息，主要用来存储在Tag中
     * @param location
     */
    public void setLocationData(Gps location) {
        // Replaces any other tag on this view; getLocationData relies on the tag being a Gps or
        // null.
        setTag(location);
    }

    /**
     * 获取位置信息
     */
    public Gps getLocationData() {
        // Returns null before any location is set, and a tag of another type causes a
        // ClassCastException.
        return (Gps) getTag();
    }

    /**
     * 设置当前页面当前所处的状态
     * 伸展或是收缩
     * @param state
     */
    protected void setBottomSheetViewState(int state) {
        BottomSheetBehavior bs = BaseBottomSheetBehavior.getInstance(this);
        // Nested scrolling is turned off before each state change and is not turned back on in
        // this class.
        setNestedScrollingEnabled(false);
        bs.setState(state);
    }

    /**
     * 获取到该页面的唯一Flag值
     * 1:使用该对象的class类名
     */
    public String getViewFlag() {
        // Returns the full class name, so instances of different subclasses get different flags,
        // while two instances of the same subclass share one.
        return getClass().getName();
    }

    /**
     * Empty hooks that subclasses may override; by default, showing and cancelling loading do
     * nothing.
     */
    public void showLoading(String msg) {
    }

    public void cancelLoading() {
    }
}
