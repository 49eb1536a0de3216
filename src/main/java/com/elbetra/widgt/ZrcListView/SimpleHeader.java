package com.elbetra.widgt.ZrcListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the pull-to-refresh band of a {@link ZrcListView}: a dot and the state text, centred.
 */
public class SimpleHeader {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public SimpleHeader(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(14 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(0xff666666);
        mCirclePaint.setColor(0xff999999);
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
    }

    public void setCircleColor(int color) {
        mCirclePaint.setColor(color);
    }

    int getHeight() {
        return (int) (48 * mDensity);
    }

    void draw(Canvas canvas, int width, int top, String text) {
        float cy = top + getHeight() / 2f;
        float textWidth = mTextPaint.measureText(text);
        canvas.drawCircle((width - textWidth) / 2f - 12 * mDensity, cy, 5 * mDensity, mCirclePaint);
        canvas.drawText(text, width / 2f, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
    }
}
