/*
 * A RelativeLayout that stops the nearest enclosing RecyclerView from intercepting touches while a
 * finger is down on it. On each event, dispatchTouchEvent finds that RecyclerView through
 * findParentRecursively, blocks interception on ACTION_DOWN and allows it again on ACTION_UP, and
 * then dispatches normally.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2NotTouchLayout extends RelativeLayout {
    public ViewPager2NotTouchLayout(Context context) {
        super(context);
    }

    public ViewPager2NotTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2NotTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 当手指按下时不允许外层RecyclerView拦截事件
        ViewParent parent = findParentRecursively(getParent());
        // With no RecyclerView ancestor the event passes through unchanged.
        if (parent != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                // The block lasts from down until up; move events leave it as it is.
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The search starts at the argument itself, so the immediate parent is returned when it is a
     * RecyclerView. Returns null on reaching the top.
     */
    private ViewParent findParentRecursively(ViewParent parent) {
        if (parent instanceof RecyclerView) {
            return parent;
        }
        // Checks the grandparent directly and then recurses from it, so each call moves one level
        // up the hierarchy.
        ViewParent grandParent = parent.getParent();
        if (grandParent == null) {
            return null;
        } else if (grandParent instanceof RecyclerView) {
            return grandParent;
        } else {
            return findParentRecursively(grandParent);
        }
    }
}
