/*
 * Input filter that accepts an edit only when the full text it would produce parses as a number
 * between the two bounds, inclusive. Otherwise it answers with an empty replacement for the typed
 * text.
 */
package com.elbetra.feature.gljcollect.view;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter
{
    private double min, max;

    public InputFilterMinMax(int min, int max)
    {
        this.min = min;
        this.max = max;
    }

    /**
     * Both strings must be integer text; parseInt throws NumberFormatException on "1.5" or "".
     */
    public InputFilterMinMax(String min, String max)
    {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        try
        {
            // Splices the typed text into the current text; for example, "12" with "3" typed at
            // the end gives "123".
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            double input = Double.parseDouble(result);
            if (isInRange(min, max, input))
                return null;
        }
        catch (Exception nfe) { }
        // Reached when the value is out of range or fails to parse; null, returned above, keeps
        // the edit unchanged.
        return "";
    }

    private boolean isInRange(double a, double b, double c) {
        // The bounds may come in either order: (10, 1) accepts the same values as (1, 10).
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
