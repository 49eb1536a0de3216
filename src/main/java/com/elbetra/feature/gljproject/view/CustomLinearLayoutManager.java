package com.elbetra.feature.gljproject.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose vertical or horizontal scrolling can be switched off, for lists laid out
 * inside a scrolling page.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isCanScrollVertically = true;
    private boolean isCanScrollHorizontally = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setCanScrollVertically(boolean canScrollVertically) {
        isCanScrollVertically = canScrollVertically;
    }

    public boolean isCanScrollVertically() {
        return isCanScrollVertically;
    }

    public boolean getCanScrollVertically() {
        return isCanScrollVertically;
    }

    @Override
    public boolean canScrollVertically() {
        return isCanScrollVertically && super.canScrollVertically();
    }

    public void setCanScrollHorizontally(boolean canScrollHorizontally) {
        isCanScrollHorizontally = canScrollHorizontally;
    }

    @Override
    public boolean canScrollHorizontally() {
        return isCanScrollHorizontally && super.canScrollHorizontally();
    }
}
