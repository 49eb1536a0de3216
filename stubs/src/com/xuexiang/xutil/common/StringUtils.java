// Stands in for XUtil's StringUtils (com.xuexiang.xutil.common): null-safe string checks and number parsing.
package com.xuexiang.xutil.common;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The number in value (surrounding blanks ignored), or defValue when there is none. */
    public static double toDouble(String value, double defValue) {
        if (value == null) {
            return defValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** The whole number in value (surrounding blanks ignored), or defValue when there is none. */
    public static long toLong(String value, long defValue) {
        if (value == null) {
            return defValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
