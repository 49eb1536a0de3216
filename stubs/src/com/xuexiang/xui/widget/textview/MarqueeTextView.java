/* Stands in for XUI's MarqueeTextView (com.xuexiang.xui.widget.textview): a one-line TextView
 * that scrolls the strings added to it with the platform marquee. */
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends TextView {

    private final List<String> mDisplayList = new ArrayList<>();

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    public void addDisplayString(String displayString) {
        if (displayString != null) {
            mDisplayList.add(displayString);
        }
    }

    /** Shows the added strings one after another and starts them scrolling. */
    public void startRoll() {
        setText(TextUtils.join("    ", mDisplayList));
        setSelected(true);
    }

    /** Drops the added strings and stops scrolling. */
    public void clear() {
        mDisplayList.clear();
        setSelected(false);
        setText("");
    }
}
