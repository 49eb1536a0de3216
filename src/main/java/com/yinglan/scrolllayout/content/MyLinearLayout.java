/*
 * Keeps this layout's height equal to the measured height of its nearest ScrollLayout ancestor
 * minus that ancestor's minOffset. Each constructor registers a global layout listener that walks
 * up the parent chain after every layout pass. The listener writes a new height back through
 * setLayoutParams only when it differs, so the layout this triggers ends with a pass that changes
 * nothing. The listener is re-registered on attach and removed on detach.
 */
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.yinglan.scrolllayout.ScrollLayout;

public class MyLinearLayout extends LinearLayout {
    /**
     * One listener per instance, kept so that attach and detach can remove and re-add the same
     * object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public MyLinearLayout(Context context) {
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The params are edited in place and then handed back to setLayoutParams, which is
                // what makes the new height take effect.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                ViewParent viewParent = getParent();
                while( viewParent != null ){
                    if( viewParent instanceof ScrollLayout ){
                        ScrollLayout scrollLayout = (ScrollLayout) viewParent;
                        // For example, a ScrollLayout measured at 1800 px with minOffset 300 gives
                        // this view a height of 1500.
                        int height = scrollLayout.getMeasuredHeight() - scrollLayout.minOffset;
                        if( layoutParams.height != height ) {
                            layoutParams.height = height;
                        }else{
                            // Returning when the height already matches ends the cycle. Setting it
                            // again would request another layout and fire this listener again.
                            return;
                        }
                        break;
                    }
                    viewParent = viewParent.getParent();
                }
                // A null parent here means no ScrollLayout ancestor was found, and the height is
                // left unchanged.
                if( viewParent != null ) {
                    setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * This is the constructor used when inflating from XML. It installs the same height listener
     * as the one-argument constructor.
     */
    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                ViewParent viewParent = getParent();
                while( viewParent != null ){
                    if( viewParent instanceof ScrollLayout ){
                        ScrollLayout scrollLayout = (ScrollLayout) viewParent;
                        int height = scrollLayout.getMeasuredHeight() - scrollLayout.minOffset;
                        if( layoutParams.height != height ) {
                            layoutParams.height = height;
                        }else{
                            return;
                        }
                        break;
                    }
                    viewParent = viewParent.getParent();
                }
                if( viewParent != null ) {
                    setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Installs the same height listener as the other constructors.
     */
    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                ViewParent viewParent = getParent();
                while( viewParent != null ){
                    if( viewParent instanceof ScrollLayout ){
                        ScrollLayout scrollLayout = (ScrollLayout) viewParent;
                        int height = scrollLayout.getMeasuredHeight() - scrollLayout.minOffset;
                        if( layoutParams.height != height ) {
                            layoutParams.height = height;
                        }else{
                            return;
                        }
                        break;
                    }
                    viewParent = viewParent.getParent();
                }
                if( viewParent != null ) {
                    setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single registration when the listener is already on this
        // observer. Re-adding restores it after a detach has removed it.
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super runs, so the listener stops firing once the view leaves its window.
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }
}
