// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): draws each line data set as a polyline with optional
// fill and circles, highlight lines through the selected point, and a tap selects the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected boolean startsAtZero() {
        return false;
    }

    /** Points drawn so far by an x animation. */
    private int visibleCount(ILineDataSet set) {
        return Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mPhaseX));
    }

    private float[] point(Entry e) {
        return toPixel(e.getX(), e.getY() * mPhaseY);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = visibleCount(set);
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                float[] p = point(set.getEntryForIndex(i));
                if (i == 0) {
                    line.moveTo(p[0], p[1]);
                } else {
                    line.lineTo(p[0], p[1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float[] first = point(set.getEntryForIndex(0));
                float[] last = point(set.getEntryForIndex(count - 1));
                fill.lineTo(last[0], mContent.bottom);
                fill.lineTo(first[0], mContent.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                for (int i = 0; i < count; i++) {
                    float[] p = point(set.getEntryForIndex(i));
                    canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), mPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!valuesVisible()) {
            return;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            setupText(set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
            for (int i = 0; i < visibleCount(set); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = point(e);
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), p[0],
                        p[1] - dp(set.getCircleRadius()) - dp(3), mTextPaint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        for (Highlight h : mIndicesToHighlight) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float[] dash = set.getHighlightDash();
            mPaint.setPathEffect(dash == null ? null
                    : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
            mPaint.setColor(set.getHighLightColor());
            float[] p = point(e);
            canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int j = 0; j < mData.getDataSetCount(); j++) {
            ILineDataSet set = mData.getDataSetByIndex(j);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixel(e.getX(), e.getY());
                double distance = Math.hypot(p[0] - x, p[1] - y);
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
        return toPixel(e.getX(), e.getY());
    }
}
