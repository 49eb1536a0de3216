// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): the base chart view. It holds the data, legend,
// description, marker and selection the app sets, draws them plainly on a Canvas and turns a tap into a selection of the
// nearest value (no other gestures).
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private MarkerView mMarker;
    private boolean mDrawMarkers = true;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private String mNoDataText = "No chart data available.";
    private OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    /** Left, top, right, bottom in dp. */
    private final float[] mExtraOffsets = new float[4];
    /** Animation progress (0..1) along x and along y. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX;
    private float mDownY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws the data inside content, which the chart may shrink first to make room for its axes. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** The value nearest to a tap at (x, y), or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of a highlighted entry points, from the last draw, or null. */
    protected abstract float[] getMarkerPosition(Highlight h, Entry e);

    /** Label and colour of each legend item, in order. */
    protected abstract List<Pair<String, Integer>> getLegendItems();

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Drops the data and any selection. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** Kept for the callers; this chart has no fling. */
    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** Text shown while the chart has no data. */
    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Extra room (dp) around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Highlights these values without telling the listener; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(false, durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(true, durationMillisX, null);
        animate(false, durationMillisY, null);
    }

    private void animate(boolean alongX, int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float phase = (float) a.getAnimatedValue();
            if (alongX) {
                mPhaseX = phase;
            } else {
                mPhaseY = phase;
            }
            invalidate();
        });
        if (alongX) {
            mPhaseX = 0f;
        } else {
            mPhaseY = 0f;
        }
        animator.start();
    }

    /** The entry a highlight stands for: same data set, same x (and y where several share x). */
    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry found = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                if (e.getY() == h.getY()) {
                    return e;
                }
                if (found == null) {
                    found = e;
                }
            }
        }
        return found;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) <= slop) {
                performClick();
                if (mHighlightPerTapEnabled) {
                    tap(event.getX(), event.getY());
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the value nearest the tap; a tap on nothing or on the selected value clears the selection. */
    private void tap(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        Entry e = h == null ? null : getEntryForHighlight(h);
        boolean same = e != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
        if (e == null || same) {
            highlightValues(null);
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            highlightValues(new Highlight[]{h});
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                setupText(Color.rgb(247, 189, 51), 12f, Paint.Align.CENTER);
                drawTextCentered(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f);
            }
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
        drawDescription(canvas, content);
        drawLegend(canvas, content);
        drawChart(canvas, content);
        drawMarkers(canvas);
    }

    private void drawDescription(Canvas canvas, RectF content) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        setupText(mDescription.getTextColor(), mDescription.getTextSize(), Paint.Align.RIGHT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mDescription.getText(), content.right - dp(4), content.bottom - fm.descent, mTextPaint);
        content.bottom -= fm.descent - fm.ascent + dp(4);
    }

    /** Draws the legend beside the chart (or over it) and takes the room it uses out of content. */
    private void drawLegend(Canvas canvas, RectF content) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<Pair<String, Integer>> items = getLegendItems();
        if (items.isEmpty()) {
            return;
        }
        setupText(mLegend.getTextColor(), mLegend.getTextSize(), Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float form = dp(mLegend.getFormSize());
        float formGap = dp(4);
        float space = dp(mLegend.getXEntrySpace());
        float lineHeight = Math.max(form, fm.descent - fm.ascent) + dp(3);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        List<List<Integer>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        float maxWidth = 0f;
        for (int i = 0; i < items.size(); i++) {
            float w = form + formGap + mTextPaint.measureText(items.get(i).first);
            int last = rows.size() - 1;
            if (vertical || last < 0 || rowWidths.get(last) + space + w > content.width()) {
                rows.add(new ArrayList<>());
                rowWidths.add(w);
            } else {
                rowWidths.set(last, rowWidths.get(last) + space + w);
            }
            rows.get(rows.size() - 1).add(i);
            maxWidth = Math.max(maxWidth, rowWidths.get(rowWidths.size() - 1));
        }
        float height = rows.size() * lineHeight;
        RectF area = new RectF(content);
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = area.top;
                break;
            case BOTTOM:
                top = area.bottom - height;
                break;
            default:
                top = area.centerY() - height / 2f;
                break;
        }
        if (!mLegend.isDrawInsideEnabled()) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += height + dp(4);
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom -= height + dp(4);
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left += maxWidth + dp(4);
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                content.right -= maxWidth + dp(4);
            }
        }
        for (int r = 0; r < rows.size(); r++) {
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case LEFT:
                    x = area.left;
                    break;
                case RIGHT:
                    x = area.right - (vertical ? maxWidth : rowWidths.get(r));
                    break;
                default:
                    x = area.centerX() - (vertical ? maxWidth : rowWidths.get(r)) / 2f;
                    break;
            }
            float centerY = top + r * lineHeight + lineHeight / 2f;
            for (int i : rows.get(r)) {
                Pair<String, Integer> item = items.get(i);
                mPaint.setColor(item.second);
                mPaint.setStyle(Paint.Style.FILL);
                if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    canvas.drawRect(x, centerY - dp(1), x + form, centerY + dp(1), mPaint);
                } else {
                    canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mPaint);
                }
                drawTextCentered(canvas, item.first, x + form + formGap, centerY);
                x += form + formGap + mTextPaint.measureText(item.first) + space;
            }
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            float[] pos = e == null ? null : getMarkerPosition(h, e);
            if (pos != null) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void setupText(int color, float sizeDp, Paint.Align align) {
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setTextAlign(align);
    }

    /** Draws text with the text paint, vertically centred on centerY. */
    protected void drawTextCentered(Canvas canvas, String text, float x, float centerY) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(text == null ? "" : text, x, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
