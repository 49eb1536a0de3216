package com.elbetra.main.view.maitainmanage;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.elbetra.patrolchat.R;

/**
 * Marker of the home statistics bar charts: shows the touched bar as "x: y", both through the
 * chart's own axis formatters, centred above the bar.
 */
public class MaintainManMarkerView extends MarkerView {
    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    private final ValueFormatter yAxisValueFormatter;

    public MaintainManMarkerView(Context context, ValueFormatter xAxisValueFormatter, ValueFormatter yAxisValueFormatter) {
        super(context, R.layout.marker_view_xy);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.yAxisValueFormatter = yAxisValueFormatter;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX()) + ": " + yAxisValueFormatter.getFormattedValue(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
