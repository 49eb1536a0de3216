/*
 * While a touch is in progress, stops the nearest `RecyclerView` ancestor from intercepting the
 * touches this layout receives. The search starts at its direct parent. On `ACTION_DOWN` it asks
 * that ancestor to stop intercepting, and on `ACTION_UP` it allows interception again. Other
 * actions leave the flag as it is. Every event is still dispatched normally through `super`.
 * Inside a `ViewPager2` page, the nearest match can be the pager's own internal `RecyclerView`.
 */
package com.elbetra.feature.yhcprojectqljc.view;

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
        //重要：手动通知 RecyclerView 不拦截触摸事件
        ViewParent ppp = findParentRecursively(getParent());
        // With no `RecyclerView` above this layout, events pass through with no change to
        // interception.
        if (ppp != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                ppp.requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                ppp.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The search starts at the given parent itself, so that parent is matched too. It
     * returns null once the top of the hierarchy is reached.
     */
    private ViewParent findParentRecursively(ViewParent ppp) {
        if (ppp instanceof RecyclerView) {
            return ppp;
        }
        // Recursion continues until a `RecyclerView` is found or a parent returns null.
        ViewParent parent = ppp.getParent();
        if (parent == null) {
            return null;
        }
        if (parent instanceof RecyclerView) {
            return parent;
        } else {
            return findParentRecursively(parent);
        }
    }
}
