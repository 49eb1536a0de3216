/* Stands in for XUI's RoundButton (com.xuexiang.xui.widget.button.roundbutton): a Button whose
 * background, where the layout gives none, is a rounded rectangle. */
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class RoundButton extends Button {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
            bg.setColor(Color.parseColor("#299EE3"));
            setBackground(bg);
            setTextColor(Color.WHITE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
