/*
 * Keeps the nearest RecyclerView ancestor, such as the one inside a ViewPager2, from taking over
 * touches that start in this layout. On down it asks that ancestor not to intercept, and on up it
 * lifts the request; every event is then dispatched normally.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

        // Searched on each event rather than cached; with no RecyclerView ancestor, events pass
        // through untouched.
        ViewParent parent = findParentRecursively(getParent());
        if (null != parent) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Nullable
    private ViewParent findParentRecursively(@NonNull ViewParent view) {
        // The starting parent itself counts, so a direct RecyclerView parent is returned at once;
        // the walk ends with null at the top of the hierarchy.
        if (view instanceof RecyclerView) {
            return view;
        }
        ViewParent parent = view.getParent();
        if (null == parent) {
            return null;
        } else {
            if (parent instanceof RecyclerView) {
                return parent;
            } else {
                return findParentRecursively(parent);
            }
        }
    }
}
