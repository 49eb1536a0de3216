package com.elbetra.util;

import java.io.File;

/**
 * Picking free file names.
 */
public class CommonMethod {

    /**
     * prefix + n + suffix for the smallest n from 0 whose file does not exist yet, e.g.
     * ".../12_0.jpg", then ".../12_1.jpg".
     */
    public static String getMinIndexFileName(String prefix, String suffix) {
        int index = 0;
        while (new File(prefix + index + suffix).exists()) {
            index++;
        }
        return prefix + index + suffix;
    }
}
