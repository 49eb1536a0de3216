/*
 * FrameLayout wrapper that decides, for each drag, whether its first child or the nearest ancestor
 * ViewPager2 should get it. It never consumes events itself and returns the normal intercept
 * result. When the child can scroll along the pager's axis, ACTION_DOWN blocks ancestors from
 * intercepting. After touch slop, a drag mainly across the pager axis is released to ancestors. A
 * drag along the axis stays with the child only while the child can still scroll that way.
 */
package com.elbetra.feature.yhcproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHostJava extends FrameLayout {

    /**
     * Walks up any number of levels; returns null when no ViewPager2 is an ancestor, and the cast
     * of null is allowed.
     */
    private ViewPager2 parentViewPager() {
        ViewParent view = getParent();
        while (view != null && !(view instanceof ViewPager2)) {
            view = view.getParent();
        }
        return (ViewPager2) view;
    }

    private View child() {
        // Only the first child is tested for scrollability; any other children are ignored.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public NestedScrollableHostJava(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollableHostJava(Context context) {
        super(context);
        init();
    }

    public NestedScrollableHostJava(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public NestedScrollableHostJava(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor calls this, so touchSlop holds the device value before any touch
        // arrives.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private int touchSlop = 0;

    private float initialX = 0.0f;
    private float initialY = 0.0f;

    private boolean canChildScroll(int orientation, Float delta) {
        // A finger moving in the positive direction pulls content toward its start, so the scroll
        // direction is the negated sign. Example: delta 1.0 gives direction -1.
        int direction = (int) (-Math.signum(delta));
        View target = child();
        if (target == null) {
            return false;
        }
        if (orientation == 0) {
            return target.canScrollHorizontally(direction);
        } else if (orientation == 1) {
            return target.canScrollVertically(direction);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 viewPager2 = parentViewPager();
        if (viewPager2 == null) {
            return;
        }
        int orientation = viewPager2.getOrientation(); // 0 for ViewPager2.ORIENTATION_HORIZONTAL, 1 for ViewPager2.ORIENTATION_VERTICAL
        // Probes both directions. If the child cannot scroll either way, nothing is requested and
        // the pager handles drags as usual.
        if (canChildScroll(orientation, -1.0f) || canChildScroll(orientation, 1.0f)) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                initialX = ev.getX();
                initialY = ev.getY();
                // requestDisallowInterceptTouchEvent is passed on up the parent chain, so it also
                // reaches the ViewPager2 and any views above it.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = ev.getX() - initialX;
                float dy = ev.getY() - initialY;
                boolean isVpHorizontal = orientation == 0;
                // Halving the distance along the pager axis favours the cross axis. Example,
                // horizontal pager: dx 30, dy 20 gives scaledDx 15 and scaledDy 20, so the drag
                // counts as vertical. With a slop of 16 it also passes the check below.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the drag is mainly perpendicular to the pager axis. In that case
                    // ancestors are allowed to take the gesture.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // dx or dy keeps its sign here, so the check is for the actual drag
                        // direction. If the child is already at its end that way, the pager may
                        // take over the page swipe.
                        if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }
}
