/*
 * A FrameLayout wrapper that lets its first child scroll inside a ViewPager2 without the pager
 * taking over the gesture. On each intercepted touch it finds the nearest ViewPager2 ancestor and
 * checks whether the child can scroll along the pager's axis. It then asks the parent chain to
 * allow or forbid interception, depending on the direction of the drag. The down position saved in
 * initialX and initialY is the reference for every later move event.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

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
     * Set in init from the system's scaled touch slop; movement must exceed it before any decision
     * is made.
     */
    private int touchSlop = 0;
    private float initialX = 0.0f;
    private float initialY = 0.0f;

    public NestedScrollableHostJava(@NonNull Context context) {
        this(context, null, 0, 0);
    }

    public NestedScrollableHostJava(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public NestedScrollableHostJava(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NestedScrollableHostJava(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Walks up the parents until it meets a ViewPager2, and returns null when none is found before
     * the top.
     */
    private ViewPager2 parentViewPager() {
        ViewParent ele;

        //noinspection DataFlowIssue
        for (ele = getParent(); ele != null && !(ele instanceof ViewPager2); ele = ele.getParent()) {

        }
        return (ViewPager2) ele;
    }

    /**
     * Only the first child is considered; any further children are ignored.
     */
    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void init() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    private boolean canChildScroll(int orientation, Float delta) {
        // The sign is flipped: a positive delta (finger moving right or down) asks whether the
        // child can scroll in the negative direction, toward its start.
        int direction = (int) Math.signum(-delta);
        View child = child();
        if (child == null) { // 处理空指针异常
            return false;
        }
        // 0 and 1 are ViewPager2's horizontal and vertical orientations.
        if (orientation == 0) {
            return child.canScrollHorizontally(direction);
        } else if (orientation == 1) {
            return child.canScrollVertically(direction);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        // This method never intercepts the touch itself; it only adjusts the parent's permission
        // and then returns FrameLayout's own decision.
        return super.onInterceptTouchEvent(ev);
    }


    private void handleInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = parentViewPager();

        if (parentViewPager == null) { // 空指针检查
            return;
        }

        int orientation = parentViewPager.getOrientation();

        // 检查子视图是否能滚动
        if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)) {
            return;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            // Blocking on down stops the pager from taking the gesture before the drag direction
            // is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isVpHorizontal = orientation == 0;

            // 计算缩放因子
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the larger scaled movement crosses the pager's axis, for example
                // vertical movement in a horizontal pager.
                boolean isScrollAxisPerpendicular = isVpHorizontal == (scaledDy > scaledDx);
                // A drag across the pager lets the parent intercept. Otherwise the child keeps the
                // gesture only while it can still scroll that way, so the pager takes over once
                // the child reaches its edge.
                if (isScrollAxisPerpendicular) {
                    // 允许父级滚动
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 通过滚动检查
                    if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                        // 禁止父级滚动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // 允许父级滚动
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }
}
