package i;

public final class f_2 {
    /** Joins the two strings, first then second. */
    public static String a(String first, String second) {
        return first + second;
    }
}
