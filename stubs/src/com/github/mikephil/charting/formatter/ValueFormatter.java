// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): turns chart values into the text drawn for values, axis labels and pie slices.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat plain = new DecimalFormat("0.#");

    /** Text for a value; the other label methods end here unless overridden. */
    public String getFormattedValue(float value) {
        return plain.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
