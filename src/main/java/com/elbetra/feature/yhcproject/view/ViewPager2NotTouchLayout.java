/*
 * RelativeLayout that keeps its gestures away from the nearest ancestor RecyclerView. On each down
 * event it asks that RecyclerView not to intercept, and it lifts the request on up, so a drag that
 * starts inside stays with this layout's children. Events are still dispatched through the normal
 * path in every case.
 */
package com.elbetra.feature.yhcproject.view;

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
        // 不拦截touch
        ViewParent parent = this.findParentRecursively(getParent());

        // With no RecyclerView above, touches pass through with no intercept request made.
        if(parent!=null){
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // The request is passed on from the RecyclerView to its own ancestors, so they are
                // held off too until the matching up event.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            else if(ev.getAction() == MotionEvent.ACTION_UP){
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The search starts at the parent of this view. It returns null when no RecyclerView lies
     * above it.
     */
    private ViewParent findParentRecursively(ViewParent viewParent){
        if(viewParent instanceof RecyclerView){
            return viewParent;
        }
        // The next parent is checked before recursing, and reaching a null parent ends the search.
        // The argument itself must be non-null, because getParent() is called on it.
        ViewParent parent =  viewParent.getParent();
        if(parent==null){
            return null;
        }

        if(parent instanceof RecyclerView){
            return parent;
        }
        return findParentRecursively(parent);
    }
}
