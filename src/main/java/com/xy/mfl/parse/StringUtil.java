/*
 * Tests for null, empty or whitespace-only text; JsonParser uses it to turn blank response bodies
 * into null.
 */
package com.xy.mfl.parse;

public class StringUtil {
    public static boolean isBlank(String string) {
        return string == null || string.trim().length() == 0;
    }
}
