/*
 * TextView that inserts its own hard line breaks. It measures each character with the view's paint
 * and breaks at the exact character where the available width runs out, not at word boundaries.
 * setAdaptiveText first sets the raw text and then replaces it with the rewrapped copy built by
 * adaptiveText.
 */
package com.elbetra.feature.gljcollect.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class SDAdaptiveTextView extends TextView {

    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The width is read from getWidth, so this must run after layout. At width 0 the usable width
     * is negative, and every character ends up on its own line.
     */
    public void setAdaptiveText(CharSequence text) {
        setText(text);
        setText(adaptiveText(this));
    }


    private String adaptiveText(TextView textView) {
        String unAdaptiveText = textView.getText().toString();
        Paint paint = textView.getPaint();
        // The usable line width is the view width minus the left and right padding.
        float displayMaxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        String displayText;

        // Carriage returns are removed so that "\r\n" line endings split the same way as "\n".
        unAdaptiveText = unAdaptiveText.replaceAll("\r", "");
        String[] list = unAdaptiveText.split("\n");
        StringBuilder resultBuilder = new StringBuilder();
        for (String unAdaptiveTextStr : list) {
            if (paint.measureText(unAdaptiveTextStr) <= displayMaxWidth) {
                resultBuilder.append(unAdaptiveTextStr);
            } else {
                float unitTextWidth;
                float rawTextWidth = 0;
                for (int i = 0; i != unAdaptiveTextStr.length(); i++) {
                    char unitChar = unAdaptiveTextStr.charAt(i);
                    unitTextWidth = paint.measureText(String.valueOf(unitChar));
                    rawTextWidth += unitTextWidth;
                    // The second test lets a line's first character in even when it alone is too
                    // wide, so the loop always moves on. For example, with a 100 px limit and 40
                    // px characters, 40 and 80 fit; at 120 a newline is added, the width resets,
                    // and --i retries that character as the start of the next line.
                    if (rawTextWidth <= displayMaxWidth || rawTextWidth == unitTextWidth) {
                        resultBuilder.append(unitChar);
                    } else {
                        resultBuilder.append("\n");
                        rawTextWidth = 0;
                        --i;
                    }
                }
            }
            // Each source line ends with a newline; the last one is removed below, so the original
            // line breaks are kept.
            resultBuilder.append("\n");
        }
        if (resultBuilder.length() > 0) {
            resultBuilder.deleteCharAt(resultBuilder.length() - 1);
        }
        displayText = resultBuilder.toString();
        return displayText;
    }
}
