/* Stands in for LFilePicker's StringUtils (com.leon.lfilepickerlibrary.utils). */
package com.leon.lfilepickerlibrary.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
