package com.zenlalix.parents.utils;

public class MsStringUtils {

    /**
     * The number in the text, or 0 when it is none.
     */
    public static double str2double(String text) {
        try {
            // Surrounding whitespace is allowed. "NaN" and "Infinity" parse as such.
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
