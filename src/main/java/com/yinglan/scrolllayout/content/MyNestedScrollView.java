/*
 * A nested scroll view that, like the matching linear layout, sizes itself to its nearest
 * ScrollLayout ancestor's measured height minus minOffset. On attach it registers itself with that
 * ancestor through setAssociatedNestedScrollView. Its scroll-change listener is fixed to an inner
 * composite that passes every scroll change on to a list of listeners, in the order they were
 * added.
 */
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import androidx.core.widget.NestedScrollView;

import com.yinglan.scrolllayout.ScrollLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyNestedScrollView extends NestedScrollView {
    /**
     * Created along with the view, so it already exists when each constructor hands it to
     * setOnScrollChangeListener.
     */
    private final CompositeScrollListener compositeScrollListener = new CompositeScrollListener();

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public MyNestedScrollView(Context context) {
        super(context);
        // The composite is installed as the one listener NestedScrollView calls, and fan-out to
        // other listeners happens inside it.
        super.setOnScrollChangeListener(compositeScrollListener);
        // After each layout pass, sets this view's height to the first ScrollLayout ancestor's
        // measured height less its minOffset, for example 2000 - 400 = 1600. An equal height
        // returns without touching the params, which stops the layout from retriggering itself.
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
                // Reached with a non-null parent only through the break, that is, when an ancestor
                // was found and its height differed.
                if( viewParent != null ) setLayoutParams(layoutParams);
            }
        });
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        // This is the XML inflation path. It installs the same composite and height listener as
        // the one-argument constructor.
        super(context, attrs);
        super.setOnScrollChangeListener(compositeScrollListener);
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
                if( viewParent != null ) setLayoutParams(layoutParams);
            }
        });
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Installs the same composite and height listener as the other constructors.
        super(context, attrs, defStyleAttr);
        super.setOnScrollChangeListener(compositeScrollListener);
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
                if( viewParent != null ) setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Remove-then-add leaves exactly one registration on the current observer, whether or not
        // it was already present.
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Only the nearest ScrollLayout ancestor is told about this view. The walk stops at the
        // first match, and nothing is registered when there is none.
        ViewParent viewParent = getParent();
        while( viewParent != null ){
            if( viewParent instanceof ScrollLayout ){
                ((ScrollLayout) viewParent).setAssociatedNestedScrollView(this);
                break;
            }
            viewParent = viewParent.getParent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }

    private void throwIfNotOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }

    /**
     * Keeps its listeners in insertion order and calls them in that order.
     */
    private class CompositeScrollListener implements NestedScrollView.OnScrollChangeListener{

        private final List<NestedScrollView.OnScrollChangeListener> scrollListenerList = new ArrayList<>();

        public CompositeScrollListener() {
        }

        /**
         * Null is ignored, and a listener already present is not added twice. Presence is checked
         * by identity, not by equals.
         */
        public void addOnScrollListener(final NestedScrollView.OnScrollChangeListener listener) {
            if( listener == null ){
                return;
            }
            for(NestedScrollView.OnScrollChangeListener item : scrollListenerList ){
                if( listener == item ){
                    return;
                }
            }
            scrollListenerList.add(listener);
        }

        public void removeOnScrollListener(final NestedScrollView.OnScrollChangeListener listener) {
            if( listener == null ){
                return;
            }
            // Stops after the first identical entry. Because add rejects duplicates, there can be
            // at most one.
            for ( Iterator< NestedScrollView.OnScrollChangeListener> iterator = scrollListenerList.iterator(); iterator.hasNext(); ) {
                NestedScrollView.OnScrollChangeListener item = iterator.next();
                if( listener == item ){
                    iterator.remove();
                    break;
                }
            }
        }

        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
            // Iterates over a copy, so a listener that adds or removes listeners during the
            // callback only changes later dispatches and causes no
            // ConcurrentModificationException. The arguments are passed on unchanged.
            for(NestedScrollView.OnScrollChangeListener listener : new ArrayList<>(scrollListenerList)) {
                listener.onScrollChange(nestedScrollView, i, i1, i2, i3);
            }
        }
    }
}
