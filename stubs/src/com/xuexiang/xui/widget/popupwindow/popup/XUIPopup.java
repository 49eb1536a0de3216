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
    public static final int DIRECTION_NONE = 2;

    public static final int ANIM_AUTO = 0;
    public static final int ANIM_GROW_FROM_LEFT = 1;
    public static final int ANIM_GROW_FROM_RIGHT = 2;
    public static final int ANIM_GROW_FROM_CENTER = 3;

    private int mDirection = DIRECTION_TOP;
    private int mAnimStyle = ANIM_AUTO;

    public XUIPopup(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    public int getAnimStyle() {
        return mAnimStyle;
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    public int getPreferredDirection() {
        return mDirection;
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
