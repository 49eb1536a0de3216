// Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<E extends Entry> {
    String getLabel();

    int getEntryCount();

    E getEntryForIndex(int index);

    int getColor();

    /** Colour of the entry (or stack part) at index; the colours repeat. */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    /** Never null: a plain formatter when none was set. */
    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);

    int getHighLightColor();

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
