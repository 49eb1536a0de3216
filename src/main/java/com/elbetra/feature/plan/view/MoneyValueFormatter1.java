/*
 * Formats chart numbers with grouping separators and exactly one decimal, adding a fixed suffix to
 * formatted values and to positive value-axis labels.
 */
package com.elbetra.feature.plan.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MoneyValueFormatter1 extends ValueFormatter {

    private final DecimalFormat mFormat;
    private String suffix;

    public MoneyValueFormatter1(String suffix) {
        // The pattern always keeps one decimal, so 1234.56 becomes "1,234.6" and 0 becomes "0.0";
        // separators follow the default locale.
        mFormat = new DecimalFormat("###,###,###,##0.0");
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // X-axis labels never get the suffix; on other axes, zero and negative values are left
        // without it.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value > 0) {
            return mFormat.format(value) + suffix;
        } else {
            return mFormat.format(value);
        }
    }
}
