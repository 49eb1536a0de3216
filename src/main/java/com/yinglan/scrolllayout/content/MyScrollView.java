/*
 * A relative layout that scrolls its content vertically by hand: a drag moves the scroll position
 * with the finger, and on release a Scroller animates it to a scrollY of -1060, wherever the drag
 * ended. computeScroll drives that animation frame by frame through scrollTo and invalidate.
 */
package com.yinglan.scrolllayout.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class MyScrollView extends RelativeLayout {
    private Scroller scroller;
    //上一次点击的Y坐标
    int mLastY = 0;
    //上一次点击的X坐标
    int mLastX = 0;
    //屏幕高度
    int mScreenHeight = 0;

    public MyScrollView(Context context) {
        super(context);
        initView();
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        scroller = new Scroller(getContext());
        // Requires an Activity context, because getScreenHeight casts it.
        mScreenHeight = getScreenHeight();

        Log.e("tjl", "mScreenHeight=" + mScreenHeight);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Returns the display height minus the status bar. For example, 2340 px with an 80 px status
     * bar gives 2260, and if the platform dimen is not found the status bar counts as 0. Throws
     * ClassCastException when the context is not an Activity.
     */
    public int getScreenHeight() {
        DisplayMetrics dMetrics = new DisplayMetrics();

        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

        //获得状态栏高度
        int statusBarHeight = 0;
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        //屏幕高度
        return dMetrics.heightPixels - statusBarHeight;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running release animation, so the drag starts from where
                // the content is now.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy. For example, from mLastY 500 to y 480,
                // dy is 20 and scrollY grows by 20.
                int dy = mLastY - y;//Y坐标差
                /**移动逻辑*/
                scrollTo(0, getScrollY() + dy);//跟随手指移动
                mLastY = y;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                completeMove();
                break;

            default:
                break;
        }
        // Always returns true, so this view keeps receiving the move and up events of every
        // gesture that starts on it.
        return true;
    }

    private void completeMove() {
        scrollToOpen();
    }

    public void scrollToOpen() {
        // Distance from the current position to scrollY -1060. For example, from -500, dy = -560
        // and the duration is |-560*300/1060| + 100 = 158 + 100 = 258 ms.
        int dy = -getScrollY() - 1060;
        // Already at the target, so no animation starts.
        if (dy == 0) {
            return;
        }

        int duration = Math.abs(dy * 300 / 1060) + 100;
        Log.e("tjl", "起始位置=" + getScrollY() + ",竖向滚动距离=" + dy + ",时间=" + duration);
        //dx:水平方向滚动的偏移值，向左滚动为正数，向右滚动为负数。
        //dy:垂直方向滚动的偏移值，向上滚动为正数，向下滚动为负数。
        scroller.startScroll(0, getScrollY(), 0, dy, duration);
        // The redraw this requests calls computeScroll, which steps the Scroller.
        invalidate();
        invalidate();
    }

    @Override
    public void computeScroll() {
        // 判断scroller是否执行完毕：
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            // Once the duration has elapsed, computeScrollOffset returns true one last time with
            // the end position, so the final frame lands exactly on the target.
            int currY = scroller.getCurrY();

            // 通过重绘来不断调用computeScroll
            scrollTo(0, currY);

            invalidate();

            Log.e("tjl", "computeScroll,currY=" + currY);
        }
    }
}
