/*
 * Wraps one scrollable child placed inside a ViewPager2. Drags along the pager's axis scroll the
 * child while it can still move that way, and pass to the pager once it can't. Each intercept
 * check finds the nearest ancestor ViewPager2, reads its orientation and toggles whether ancestors
 * may intercept through requestDisallowInterceptTouchEvent. The host itself never intercepts
 * beyond FrameLayout's default. initialX and initialY carry the down position into later move
 * events.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHostJava extends FrameLayout {

    private int touchSlop = 0;
    private float initialX = 0.0f;
    private float initialY = 0.0f;

    /**
     * Returns null when no ancestor is a ViewPager2, which leaves the host acting as a plain
     * FrameLayout.
     */
    private ViewPager2 parentViewPager() {
        // 向上查找最近的父级 ViewPager2
        ViewParent v = getParent();
        while (v != null && !(v instanceof ViewPager2)) v = v.getParent();
        return (ViewPager2) v;
    }

    /**
     * Only the first child is consulted; any others are ignored.
     */
    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHostJava(Context context) {
        super(context);
        init();
    }

    public NestedScrollableHostJava(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollableHostJava(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public NestedScrollableHostJava(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private boolean canChildScroll(int orientation, Float delta) {
        // The sign is flipped because a finger moving by a positive delta pulls content toward the
        // start, so a delta of 20 checks direction -1.
        int direction = (int) -Math.signum(delta);
        View child = child();
        if (child == null) {
            return false;
        }
        // 0 and 1 are ViewPager2's horizontal and vertical orientations.
        if (orientation == 0) {
            return child.canScrollHorizontally(direction);
        } else if (orientation == 1) {
            return child.canScrollVertically(direction);
        }
        return false;
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parent = parentViewPager();
        if (parent == null) {
            return;
        }

        int orientation = parent.getOrientation();

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        // On down, parents are blocked at once so the pager can't claim the gesture before its
        // direction is known.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = ev.getX() - initialX;
                float dy = ev.getY() - initialY;
                boolean isVpHorizontal = orientation == 0;
                // assuming ViewPager2 touch-slop is 2x touch-slop of child
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1f);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : 0.5f);

                // Until either scaled distance passes touchSlop, the block set on down stays in
                // place.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                            // Child can scroll, disallow all parents to intercept
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }

}
