package com.elbetra.widgt.ZrcListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the load-more band at the bottom of a {@link ZrcListView}: three dots while loading.
 */
public class SimpleFooter {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public SimpleFooter(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mCirclePaint.setColor(0xff999999);
    }

    public void setCircleColor(int color) {
        mCirclePaint.setColor(color);
    }

    int getHeight() {
        return (int) (40 * mDensity);
    }

    void draw(Canvas canvas, int width, int bottom) {
        float cy = bottom - getHeight() / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(width / 2f + i * 16 * mDensity, cy, 4 * mDensity, mCirclePaint);
        }
    }
}
