package com.elbetra.util;

/**
 * Turns an icon font code from the menu data into the character to show with the icon font.
 */
public class IconFontUtil {

    /**
     * Accepts "&amp;#xe6b1;", "\ue6b1", "0xe6b1" or "e6b1" and returns the one character U+E6B1.
     */
    public static String string2Unicode(String code) {
        String hex = code.trim().replace("&#x", "").replace(";", "").replace("\\u", "").replace("0x", "");
        return String.valueOf((char) Integer.parseInt(hex, 16));
    }
}
