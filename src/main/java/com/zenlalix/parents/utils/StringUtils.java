package com.zenlalix.parents.utils;

public class StringUtils {

    /**
     * True for null, empty or blank text and for the text "null".
     */
    public static boolean isStrEmpty(String text) {
        // The "null" check is exact, so "NULL" or " null " count as text.
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }
}
