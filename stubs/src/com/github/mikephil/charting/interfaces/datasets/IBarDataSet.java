// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting.interfaces.datasets): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** Legend labels of the stack parts, in stack order. */
    String[] getStackLabels();

    /** Alpha (0-255) of the overlay on a highlighted bar. */
    int getHighLightAlpha();
}
