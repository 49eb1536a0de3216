package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带序号的标题：显示为“序号. 标题”
 */
public class GljTitleNumberView extends AppCompatTextView {

    public GljTitleNumberView(Context context) {
        super(context);
    }

    public GljTitleNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GljTitleNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String title, int number) {
        setText(number + ". " + (title == null ? "" : title));
    }
}
