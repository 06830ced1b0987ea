// Stands for an HTTP library's hex digit parser.
package El;

public final class b {
    private b() {}

    /** The value of a hex digit, or -1 for any other character. */
    public static int s(char c) {
        return Character.digit(c, 16);
    }
}
