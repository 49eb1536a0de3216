/*
 * Marker popup for a highlighted chart entry, showing one line that pairs an x label and formatted
 * x value with a y label and formatted y value. The chart calls refreshContent before drawing the
 * marker and calls getOffset to place it centred above the point.
 */
package com.elbetra.feature.plan.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.elbetra.patrolchat.R;

/**
 * Custom implementation of the MarkerView.
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * Formatters supplied by the owning chart, so the marker text matches that chart's axes.
     */
    private final ValueFormatter xAxisValueFormatter;
    private final ValueFormatter yAxisValueFormatter;

    private String xLabel;
    private String yLabel;

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter, ValueFormatter yAxisValueFormatter,
                        String xLabel, String yLabel) {
        super(context, R.layout.marker_view_xy);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.yAxisValueFormatter = yAxisValueFormatter;
        this.xLabel = xLabel;
        this.yLabel = yLabel;
        tvContent = findViewById(R.id.tvContent);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        e.getData();
        // Produces text of the form "xLabel: x, yLabel: y"; for example, labels "X" and "Y" with
        // formatted values "A" and "1.0" give "X: A, Y: 1.0".
        tvContent.setText(String.format("%s: %s, %s: %s",
                xLabel, xAxisValueFormatter.getFormattedValue(e.getX()), yLabel, yAxisValueFormatter.getFormattedValue(e.getY())));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so a 200×80 marker
        // is drawn at (-100, -80) from the point, centred above the entry.
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
