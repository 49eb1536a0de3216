// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): draws bar data as rectangles (stacked parts one on
// another), values above or inside the bars, and a tap selects the nearest bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Draws a light full-height bar behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float getXPadding() {
        return 0.5f;
    }

    @Override
    protected boolean startsAtZero() {
        return true;
    }

    /** Pixel rectangle of the bar at x running from value from to value to. */
    private RectF barRect(float x, float from, float to) {
        float half = mData.getBarWidth() / 2f;
        float[] a = toPixel(x - half, from);
        float[] b = toPixel(x + half, to);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    /** Where bars start: 0, or the nearest end of the value range when 0 lies outside it. */
    private float base() {
        return Math.max(mYMin, Math.min(0f, mYMax));
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.argb(30, 0, 0, 0));
                    canvas.drawRect(barRect(e.getX(), mYMin, mYMax), mPaint);
                }
                float[] parts = e.getYVals();
                if (parts == null) {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawRect(barRect(e.getX(), base(), base() + (e.getY() - base()) * mPhaseY), mPaint);
                    continue;
                }
                float sum = 0f;
                for (int k = 0; k < parts.length; k++) {
                    mPaint.setColor(set.getColor(k));
                    canvas.drawRect(barRect(e.getX(), sum * mPhaseY, (sum + parts[k]) * mPhaseY), mPaint);
                    sum += parts[k];
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!valuesVisible()) {
            return;
        }
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                RectF bar = barRect(e.getX(), base(), base() + (e.getY() - base()) * mPhaseY);
                float gap = dp(3);
                if (isHorizontal()) {
                    setupText(set.getValueTextColor(), set.getValueTextSize(),
                            mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    drawTextCentered(canvas, text, mDrawValueAboveBar ? bar.right + gap : bar.right - gap, bar.centerY());
                } else {
                    setupText(set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
                    Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                    float baseline = mDrawValueAboveBar ? bar.top - gap - fm.descent : bar.top + gap - fm.ascent;
                    canvas.drawText(text, bar.centerX(), baseline, mTextPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (Highlight h : mIndicesToHighlight) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            mPaint.setColor(set.getHighLightColor());
            mPaint.setAlpha(set.getHighLightAlpha());
            canvas.drawRect(barRect(e.getX(), base(), base() + (e.getY() - base()) * mPhaseY), mPaint);
        }
        mPaint.setAlpha(255);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int j = 0; j < mData.getDataSetCount(); j++) {
            IBarDataSet set = mData.getDataSetByIndex(j);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(e.getX(), base(), e.getY());
                double dx = Math.max(0f, Math.max(bar.left - x, x - bar.right));
                double dy = Math.max(0f, Math.max(bar.top - y, y - bar.bottom));
                double distance = Math.hypot(dx, dy);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), j);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        RectF bar = barRect(e.getX(), base(), e.getY());
        return isHorizontal() ? new float[]{bar.right, bar.centerY()} : new float[]{bar.centerX(), bar.top};
    }
}
