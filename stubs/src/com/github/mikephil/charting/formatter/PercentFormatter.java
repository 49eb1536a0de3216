// Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting.formatter): one decimal and a percent sign, for pie charts drawing percent values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        // Raw values are not percentages, so they get no percent sign.
        if (pieChart != null && !pieChart.isUsePercentValuesEnabled()) {
            return format.format(value);
        }
        return getFormattedValue(value);
    }
}
