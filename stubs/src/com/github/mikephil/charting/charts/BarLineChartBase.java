// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts): the x/y-axis charts. Works out the
// value ranges and axis labels, lays out the plot area and draws grid, axes and labels around the subclass's data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mScaleEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;
    /** Left, top, right, bottom in px; null to lay out around the labels. */
    private float[] mViewPortOffsets;
    /** Plot area and value ranges of the last draw. */
    protected final RectF mContent = new RectF();
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Room in x units on each side of the outermost values. */
    protected abstract float getXPadding();

    /** Whether the value range always includes 0. */
    protected abstract boolean startsAtZero();

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected abstract void drawHighlights(Canvas canvas);

    /** Whether x runs down the chart and values across it. */
    protected boolean isHorizontal() {
        return false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Kept for the callers; this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    /** Kept for the callers; this chart does not drag. */
    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Values are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    protected boolean valuesVisible() {
        return mData.getEntryCount() < mMaxVisibleCount;
    }

    /** Fixes the plot area at these distances (px) from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Pixel position {x, y} of a value in the last layout. */
    protected float[] toPixel(float x, float y) {
        float fx = (x - mXMin) / (mXMax - mXMin);
        float fy = (y - mYMin) / (mYMax - mYMin);
        if (isHorizontal()) {
            return new float[]{mContent.left + fy * mContent.width(), mContent.top + fx * mContent.height()};
        }
        return new float[]{mContent.left + fx * mContent.width(), mContent.bottom - fy * mContent.height()};
    }

    /** The axis whose settings fix the value range: the left one unless only the right one is on. */
    private YAxis rangeAxis() {
        return mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
    }

    @Override
    protected List<Pair<String, Integer>> getLegendItems() {
        List<Pair<String, Integer>> items = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String[] stackLabels = set instanceof IBarDataSet ? ((IBarDataSet) set).getStackLabels() : new String[0];
            if (stackLabels.length > 0) {
                for (int k = 0; k < stackLabels.length; k++) {
                    items.add(new Pair<>(stackLabels[k], set.getColor(k)));
                }
            } else if (!TextUtils.isEmpty(set.getLabel())) {
                items.add(new Pair<>(set.getLabel(), set.getColor()));
            }
        }
        return items;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        YAxis ref = rangeAxis();
        computeRanges(ref);
        if (!ref.isForceLabelsEnabled()) {
            // Widens a range the data decided to whole label steps, so the outermost labels sit on its ends.
            float step = step(ref, mYMax - mYMin);
            if (!ref.isAxisMinCustom()) {
                mYMin = (float) Math.floor(mYMin / step + 1e-4) * step;
            }
            if (!ref.isAxisMaxCustom()) {
                mYMax = (float) Math.ceil(mYMax / step - 1e-4) * step;
            }
        }
        List<Float> yValues = axisValues(ref, mYMin, mYMax);
        List<Float> xValues = axisValues(mXAxis, mXMin, mXMax);
        List<String> xTexts = labels(mXAxis, xValues);
        List<String> leftTexts = labels(mAxisLeft, yValues);
        List<String> rightTexts = labels(mAxisRight, yValues);
        layoutContent(area, xTexts, leftTexts, rightTexts);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas, xValues, yValues, ref);
        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restoreToCount(save);
        drawHighlights(canvas);
        drawAxisLines(canvas);
        drawXLabels(canvas, xValues, xTexts);
        drawYLabels(canvas, mAxisLeft, yValues, leftTexts, true);
        drawYLabels(canvas, mAxisRight, yValues, rightTexts, false);
        drawValues(canvas);
    }

    private void computeRanges(YAxis ref) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
            yMin = 0f;
            yMax = 1f;
        }
        if (startsAtZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float pad = getXPadding();
        mXMin = xMin - pad;
        mXMax = xMax + pad;
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        mYMin = ref.isAxisMinCustom() ? ref.getAxisMinimum() : yMin;
        mYMax = ref.isAxisMaxCustom() ? ref.getAxisMaximum() : yMax + (yMax - mYMin) * ref.getSpaceTop() / 100f;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
    }

    /** Step between labels: a round number giving about labelCount labels, at least the granularity. */
    private static float step(AxisBase axis, float range) {
        float raw = range / axis.getLabelCount();
        float step = 1f;
        if (raw > 0f && !Float.isInfinite(raw)) {
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double n = raw / magnitude;
            step = (float) ((n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude);
        }
        float granularity = axis.getGranularity();
        if (granularity > 0f) {
            step = (float) Math.ceil(step / granularity - 1e-4) * granularity;
        }
        return step;
    }

    private static List<Float> axisValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        if (axis.isForceLabelsEnabled()) {
            int count = axis.getLabelCount();
            for (int i = 0; i < count; i++) {
                values.add(min + i * (max - min) / (count - 1));
            }
            return values;
        }
        float step = step(axis, max - min);
        long first = (long) Math.ceil(min / step - 1e-4);
        long last = (long) Math.floor(max / step + 1e-4);
        for (long k = first; k <= last; k++) {
            values.add(k * step);
        }
        return values;
    }

    /** Label texts of the values, none when the axis shows no labels. */
    private List<String> labels(AxisBase axis, List<Float> values) {
        List<String> texts = new ArrayList<>();
        if (!showsLabels(axis)) {
            return texts;
        }
        for (float v : values) {
            String text = axis.getValueFormatter().getAxisLabel(v, axis);
            texts.add(text == null ? "" : text);
        }
        return texts;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxWidth(AxisBase axis, List<String> texts) {
        setupText(axis.getTextColor(), axis.getTextSize(), Paint.Align.LEFT);
        float w = 0f;
        for (String t : texts) {
            w = Math.max(w, mTextPaint.measureText(t));
        }
        return w;
    }

    private float textHeight(AxisBase axis) {
        setupText(axis.getTextColor(), axis.getTextSize(), Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Sets mContent: the fixed viewport offsets, or the area less the room the labels take. */
    private void layoutContent(RectF area, List<String> xTexts, List<String> leftTexts, List<String> rightTexts) {
        if (mViewPortOffsets != null) {
            mContent.set(mViewPortOffsets[0], mViewPortOffsets[1],
                    getWidth() - mViewPortOffsets[2], getHeight() - mViewPortOffsets[3]);
            return;
        }
        mContent.set(area);
        float gap = dp(6);
        boolean leftOut = showsLabels(mAxisLeft) && mAxisLeft.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        boolean rightOut = showsLabels(mAxisRight) && mAxisRight.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        XAxis.XAxisPosition xPos = mXAxis.getPosition();
        boolean xOut = showsLabels(mXAxis) && xPos != XAxis.XAxisPosition.BOTTOM_INSIDE;
        if (isHorizontal()) {
            float xRoom = xOut ? maxWidth(mXAxis, xTexts) + gap : 0f;
            if (xPos == XAxis.XAxisPosition.TOP) {
                mContent.right -= xRoom;
            } else {
                mContent.left += xRoom;
            }
            mContent.bottom -= leftOut ? textHeight(mAxisLeft) + gap : 0f;
            mContent.top += rightOut ? textHeight(mAxisRight) + gap : 0f;
        } else {
            mContent.left += leftOut ? maxWidth(mAxisLeft, leftTexts) + gap : 0f;
            mContent.right -= rightOut ? maxWidth(mAxisRight, rightTexts) + gap : 0f;
            float xRoom = 0f;
            if (xOut) {
                double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
                float w = maxWidth(mXAxis, xTexts);
                float h = textHeight(mXAxis);
                xRoom = (float) (Math.abs(w * Math.sin(angle)) + Math.abs(h * Math.cos(angle))) + gap;
            }
            // Half a label of room where the outermost y labels would otherwise be cut.
            float half = showsLabels(mAxisLeft) || showsLabels(mAxisRight) ? textHeight(rangeAxis()) / 2f : 0f;
            mContent.top += xPos == XAxis.XAxisPosition.TOP && xOut ? xRoom : half;
            mContent.bottom -= xPos == XAxis.XAxisPosition.BOTTOM && xOut ? xRoom : half;
        }
    }

    private void applyDash(Paint paint, float[] dash) {
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
    }

    private void drawGrid(Canvas canvas, List<Float> xValues, List<Float> yValues, YAxis ref) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        if (ref.isEnabled() && ref.isDrawGridLinesEnabled()) {
            mPaint.setColor(ref.getGridColor());
            applyDash(mPaint, ref.getGridDash());
            for (float v : yValues) {
                float[] p = toPixel(mXMin, v);
                if (isHorizontal()) {
                    canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
                } else {
                    canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
                }
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            applyDash(mPaint, mXAxis.getGridDash());
            for (float v : xValues) {
                float[] p = toPixel(v, mYMin);
                if (isHorizontal()) {
                    canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
                } else {
                    canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
                }
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        RectF c = mContent;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (isHorizontal()) {
                float x = xTop ? c.right : c.left;
                canvas.drawLine(x, c.top, x, c.bottom, mPaint);
            } else {
                float y = xTop ? c.top : c.bottom;
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
        }
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            if (isHorizontal()) {
                canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
            } else {
                canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
            }
        }
        if (mAxisRight.isEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            if (isHorizontal()) {
                canvas.drawLine(c.left, c.top, c.right, c.top, mPaint);
            } else {
                canvas.drawLine(c.right, c.top, c.right, c.bottom, mPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, List<Float> xValues, List<String> texts) {
        float gap = dp(4);
        RectF c = mContent;
        if (!showsLabels(mXAxis)) {
            return;
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float h = textHeight(mXAxis);
        for (int i = 0; i < xValues.size(); i++) {
            float[] p = toPixel(xValues.get(i), mYMin);
            String text = texts.get(i);
            if (isHorizontal()) {
                if (pos == XAxis.XAxisPosition.TOP) {
                    setupText(mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.LEFT);
                    drawTextCentered(canvas, text, c.right + gap, p[1]);
                } else {
                    boolean inside = pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
                    setupText(mXAxis.getTextColor(), mXAxis.getTextSize(), inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    drawTextCentered(canvas, text, inside ? c.left + gap : c.left - gap, p[1]);
                }
                continue;
            }
            setupText(mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.CENTER);
            float w = mTextPaint.measureText(text);
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            float boxH = (float) (Math.abs(w * Math.sin(angle)) + Math.abs(h * Math.cos(angle)));
            float boxW = (float) (Math.abs(w * Math.cos(angle)) + Math.abs(h * Math.sin(angle)));
            float x = p[0];
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(boxW / 2f, Math.min(x, getWidth() - boxW / 2f));
            }
            float centerY = pos == XAxis.XAxisPosition.TOP ? c.top - gap - boxH / 2f
                    : pos == XAxis.XAxisPosition.BOTTOM ? c.bottom + gap + boxH / 2f
                    : c.bottom - gap - boxH / 2f;
            int save = canvas.save();
            canvas.rotate(mXAxis.getLabelRotationAngle(), x, centerY);
            drawTextCentered(canvas, text, x, centerY);
            canvas.restoreToCount(save);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> values, List<String> texts, boolean left) {
        if (!showsLabels(axis)) {
            return;
        }
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float gap = dp(4);
        RectF c = mContent;
        float h = textHeight(axis);
        for (int i = 0; i < values.size(); i++) {
            float[] p = toPixel(mXMin, values.get(i));
            if (isHorizontal()) {
                // The left axis runs along the bottom, the right one along the top.
                setupText(axis.getTextColor(), axis.getTextSize(), Paint.Align.CENTER);
                float centerY = left ? (outside ? c.bottom + gap + h / 2f : c.bottom - gap - h / 2f)
                        : (outside ? c.top - gap - h / 2f : c.top + gap + h / 2f);
                drawTextCentered(canvas, texts.get(i), p[0], centerY);
            } else {
                // Outside labels of the left axis and inside labels of the right one end at the axis line.
                boolean alignRight = left == outside;
                setupText(axis.getTextColor(), axis.getTextSize(), alignRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float edge = left ? c.left : c.right;
                drawTextCentered(canvas, texts.get(i), alignRight ? edge - gap : edge + gap, p[1]);
            }
        }
    }
}
