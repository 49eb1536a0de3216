package com.selsatec.epc.common.util;

/**
 * 通用工具方法。
 */
public class CommonUtils {

    /** null或只含空白字符时返回true。 */
    public static boolean isStringEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** 把字符串转为int，为空或不是数字时返回defaultValue。 */
    public static int getIntValue(String s, int defaultValue) {
        if (isStringEmpty(s))
            return defaultValue;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
