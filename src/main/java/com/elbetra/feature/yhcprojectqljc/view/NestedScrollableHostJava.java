/*
 * Hosts a single scrollable child inside a `ViewPager2` and decides, for each gesture, whether the
 * nearest pager ancestor may take over the touch. `onInterceptTouchEvent` runs
 * `handleInterceptTouchEvent` before the default behavior and returns the default result, so it
 * never intercepts by itself. It only toggles the parent's disallow-intercept flag, which a
 * `ViewGroup` passes on up the chain of ancestors. `ACTION_DOWN` records the start point in
 * `initialX` and `initialY`. `ACTION_MOVE` compares the current position against that point.
 */
package com.elbetra.feature.yhcprojectqljc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHostJava extends FrameLayout {

    /**
     * Read once in `init` from `ViewConfiguration`. A gesture is only classified after its scaled
     * movement exceeds this value.
     */
    private int touchSlop = 0;
    private float initialX = 0f, initialY = 0f;

    public NestedScrollableHostJava(@NonNull Context context) {
        super(context);
        init();
    }

    public NestedScrollableHostJava(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollableHostJava(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NestedScrollableHostJava(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Walks up the view parents and returns the first `ViewPager2`. It returns null when there is
     * none, and the caller then does nothing.
     */
    private ViewPager2 parentViewPager() {
        ViewParent v = getParent();
        while (v != null && !(v instanceof ViewPager2)) {
            v = v.getParent();
        }
        return (ViewPager2)v;
    }

    /**
     * Only the first child is consulted, and it is null when the host is empty.
     */
    private View child() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    private void init() {
        ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * `direction` is a finger delta, and its negated sign is the scroll direction checked. For
     * example, a finger moving left gives dx = -30, so delta = +1 and the check becomes
     * `canScrollHorizontally(1)`. Orientation 0 is `ViewPager2` horizontal and 1 is vertical, and
     * any other value gives false.
     */
    private boolean canChildScroll(int orientation, Float direction) {
        int delta = (int)Math.signum(-direction);
        View view = this.child();
        if (view == null) {
            return false;
        } else if (orientation == 0) {
            return view.canScrollHorizontally(delta);
        } else {
            return orientation == 1 ? view.canScrollVertically(delta) : false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = this.parentViewPager();
        if (parentViewPager == null) return;
        int orientation = parentViewPager.getOrientation();
        // If the child cannot scroll either way along the pager's axis, the host leaves
        // interception entirely to the pager.
        if (!this.canChildScroll(orientation, -1f) && !this.canChildScroll(orientation, 1f)) return;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 保存触摸事件的初始 x y
            initialX = ev.getX();
            initialY = ev.getY();
            // 按下时先禁止父级拦截触摸事件
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // 如果用户在一个方向上滑动超过 TouchSlop，我们需要进行条件检查以确定是否允许父级 ViewPager 拦截触摸事件
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isVpHorizontal = orientation == 0;
            // 获取用户滑动的方向增量
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : 0.5f);
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == scaledDy > scaledDx) {
                    // 手势方向与父级 ViewPager 方向垂直，父级 ViewPager 可以拦截触摸事件
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 手势方向与父级 ViewPager 方向一致，检查子视图能否在该方向滚动
                    if (this.canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                        // 子视图可以向用户在对应方向上滑动的方向滚动
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // 否则，允许父级 ViewPager 拦截触摸事件
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }
}
