// Stand-in for the yuvwater camera library's Time: a minutes and seconds span shown as mm:ss (hh:mm:ss from an hour).
package com.wzh.yuvwater.utils;

import java.util.Locale;

public class Time {
    private int totalSeconds;

    /** Seconds past 59 carry into the minutes. */
    public void set(int minutes, int seconds) {
        totalSeconds = minutes * 60 + seconds;
    }

    @Override
    public String toString() {
        int h = totalSeconds / 3600, m = totalSeconds / 60 % 60, s = totalSeconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}
