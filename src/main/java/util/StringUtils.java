/*
 * One static helper; a null argument appears as the text "null" in the result, per Java string
 * concatenation.
 */
package util;

public final class StringUtils {
    /** Joins the two strings, first then second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
