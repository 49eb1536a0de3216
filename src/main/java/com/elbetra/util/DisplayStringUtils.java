package com.elbetra.util;

/**
 * Text for showing a value that may be missing.
 */
public class DisplayStringUtils {

    /**
     * "" for null, else the value's text.
     */
    public static String checkNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
