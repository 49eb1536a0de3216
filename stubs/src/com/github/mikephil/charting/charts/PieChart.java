// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): draws the slices as arcs (a ring when the hole is
// on), centre text, entry labels and values inside or outside the slices; a tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 10f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    /** Centre and radius of the last draw. */
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Values are drawn as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** Kept for the callers; the pie does not turn by touch. */
    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    /** Sweep of each slice in degrees, scaled by the y animation. */
    private float[] sweeps(PieDataSet set, float phase) {
        float total = total(set);
        float[] sweeps = new float[set.getEntryCount()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * phase;
        }
        return sweeps;
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                if ((int) h.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        String[] valueTexts = valueTexts(set);
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - dp(set.getSelectionShift()));
        if (set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            // Leaves room beside the pie for the value lines and their text.
            setupText(set.getValueTextColor(), set.getValueTextSize(), Paint.Align.LEFT);
            float textWidth = 0f;
            for (String text : valueTexts) {
                textWidth = Math.max(textWidth, text == null ? 0f : mTextPaint.measureText(text));
            }
            float lines = 1f + set.getValueLinePart1Length() + set.getValueLinePart2Length();
            float byWidth = (content.width() / 2f - textWidth - dp(4)) / lines;
            float byHeight = (content.height() / 2f - mTextPaint.getTextSize()) / (1f + set.getValueLinePart1Length());
            mRadius = Math.max(0f, Math.min(mRadius, Math.min(byWidth, byHeight)));
        }
        float inner = mDrawHole ? mRadius * mHoleRadius / 100f : 0f;
        float[] sweeps = sweeps(set, mPhaseY);
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sweeps.length; i++) {
            float r = isHighlighted(i) ? mRadius + dp(set.getSelectionShift()) : mRadius;
            mPaint.setColor(set.getColor(i));
            canvas.drawPath(slice(r, inner, angle, sweeps[i]), mPaint);
            angle += sweeps[i];
        }
        if (set.getSliceSpace() > 0f && sweeps.length > 1) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            mPaint.setColor(mDrawHole ? mHoleColor : Color.WHITE);
            angle = mRotationAngle;
            for (float sweep : sweeps) {
                double a = Math.toRadians(angle);
                canvas.drawLine(mCenterX, mCenterY, mCenterX + (float) Math.cos(a) * (mRadius + dp(set.getSelectionShift())),
                        mCenterY + (float) Math.sin(a) * (mRadius + dp(set.getSelectionShift())), mPaint);
                angle += sweep;
            }
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            if (mTransparentCircleRadius > mHoleRadius) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha * Color.alpha(mTransparentCircleColor) / 255);
                Path ring = new Path();
                ring.setFillType(Path.FillType.EVEN_ODD);
                ring.addCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadius / 100f, Path.Direction.CW);
                ring.addCircle(mCenterX, mCenterY, inner, Path.Direction.CW);
                canvas.drawPath(ring, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, inner, mPaint);
        }
        drawSliceTexts(canvas, set, sweeps, inner, valueTexts);
        if (mDrawCenterText && mCenterText.length() > 0) {
            setupText(mCenterTextColor, mCenterTextSize, Paint.Align.CENTER);
            drawTextCentered(canvas, mCenterText.toString(), mCenterX, mCenterY);
        }
    }

    /** A wedge, or a ring segment when inner > 0. */
    private Path slice(float outer, float inner, float start, float sweep) {
        Path path = new Path();
        RectF outerBox = new RectF(mCenterX - outer, mCenterY - outer, mCenterX + outer, mCenterY + outer);
        if (sweep >= 360f) {
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(mCenterX, mCenterY, outer, Path.Direction.CW);
            if (inner > 0f) {
                path.addCircle(mCenterX, mCenterY, inner, Path.Direction.CW);
            }
            return path;
        }
        if (inner > 0f) {
            RectF innerBox = new RectF(mCenterX - inner, mCenterY - inner, mCenterX + inner, mCenterY + inner);
            path.arcTo(outerBox, start, sweep);
            path.arcTo(innerBox, start + sweep, -sweep);
        } else {
            path.moveTo(mCenterX, mCenterY);
            path.arcTo(outerBox, start, sweep);
        }
        path.close();
        return path;
    }

    /** The value text of each slice (percent of the total when percent values are on); none when values are off. */
    private String[] valueTexts(PieDataSet set) {
        String[] texts = new String[set.getEntryCount()];
        if (!set.isDrawValuesEnabled()) {
            return texts;
        }
        float total = total(set);
        for (int i = 0; i < texts.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = mUsePercentValues && total != 0f ? e.getY() / total * 100f : e.getY();
            texts[i] = set.getValueFormatter().getPieLabel(value, e);
        }
        return texts;
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float[] sweeps, float inner, String[] valueTexts) {
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float angle = mRotationAngle;
        float labelRadius = inner > 0f ? (mRadius + inner) / 2f : mRadius * 0.65f;
        for (int i = 0; i < sweeps.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + sweeps[i] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweeps[i];
            if (sweeps[i] == 0f) {
                continue;
            }
            float lx = mCenterX + cos * labelRadius;
            float ly = mCenterY + sin * labelRadius;
            boolean label = mDrawEntryLabels && !TextUtils.isEmpty(e.getLabel());
            if (label) {
                setupText(mEntryLabelColor, mEntryLabelTextSize, Paint.Align.CENTER);
                drawTextCentered(canvas, e.getLabel(), lx, ly);
            }
            String text = valueTexts[i];
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (!outside) {
                setupText(set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
                drawTextCentered(canvas, text, lx, label ? ly + mTextPaint.getTextSize() * 1.2f : ly);
                continue;
            }
            // Value line: out from inside the slice, past the edge, then level towards the side the slice faces.
            float startR = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
            float bendR = mRadius * (1f + set.getValueLinePart1Length());
            float bendX = mCenterX + cos * bendR;
            float bendY = mCenterY + sin * bendR;
            float endX = bendX + (cos >= 0 ? 1 : -1) * mRadius * set.getValueLinePart2Length();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(set.getColor(i));
            canvas.drawLine(mCenterX + cos * startR, mCenterY + sin * startR, bendX, bendY, mPaint);
            canvas.drawLine(bendX, bendY, endX, bendY, mPaint);
            setupText(set.getValueTextColor(), set.getValueTextSize(), cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            drawTextCentered(canvas, text, endX + (cos >= 0 ? dp(2) : -dp(2)), bendY);
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        if (set == null || mRadius <= 0f) {
            return null;
        }
        double distance = Math.hypot(x - mCenterX, y - mCenterY);
        float inner = mDrawHole ? mRadius * mHoleRadius / 100f : 0f;
        if (distance > mRadius + dp(set.getSelectionShift()) || distance < inner) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX)) - mRotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float[] sweeps = sweeps(set, 1f);
        float end = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            end += sweeps[i];
            if (angle < end) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        PieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        float[] sweeps = sweeps(set, mPhaseY);
        float angle = mRotationAngle;
        for (int i = 0; i < index; i++) {
            angle += sweeps[i];
        }
        double mid = Math.toRadians(angle + sweeps[index] / 2f);
        return new float[]{mCenterX + (float) Math.cos(mid) * mRadius * 0.75f, mCenterY + (float) Math.sin(mid) * mRadius * 0.75f};
    }

    @Override
    protected List<Pair<String, Integer>> getLegendItems() {
        List<Pair<String, Integer>> items = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (!TextUtils.isEmpty(label)) {
                items.add(new Pair<>(label, set.getColor(i)));
            }
        }
        return items;
    }
}
