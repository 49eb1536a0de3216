// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils): a point, used as a marker offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
