/* Stands in for XUI's XUIPopup (com.xuexiang.xui.widget.popupwindow.popup): a PopupWindow shown
 * next to an anchor view, below it or above it as preferred. */
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class XUIPopup extends PopupWindow {

    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    private int mDirection = DIRECTION_TOP;

    public XUIPopup(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Any style asked for is shown with the platform's dialog animation. */
    public void setAnimStyle(int animStyle) {
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    /** Shows below the anchor when DIRECTION_BOTTOM is preferred, otherwise above it. */
    public void show(View anchor) {
        View content = getContentView();
        if (mDirection == DIRECTION_BOTTOM || content == null) {
            showAsDropDown(anchor);
            return;
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        showAsDropDown(anchor, 0, -(anchor.getHeight() + content.getMeasuredHeight()));
    }
}
