// Stand-in for the Kotlin standard library's string helpers (replace, startsWith).
package Ck;

public final class r_2 {
    private r_2() {
    }

    /** Replaces every occurrence of oldValue in text with newValue. */
    public static String K(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean M(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
