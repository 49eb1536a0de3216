/*
 * A LinearLayout that applies system-window insets as usual except the top one, which is zeroed in
 * the passed Rect before LinearLayout handles it, so no status-bar padding is added at the top.
 */
package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FitSystemWindowsLinearLayout extends LinearLayout {
    public FitSystemWindowsLinearLayout(Context context) {
        super(context);
    }

    public FitSystemWindowsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemWindowsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }
}
