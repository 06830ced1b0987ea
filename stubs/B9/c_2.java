// Stand-in for the collections library's argument checks.
package B9;

public final class c_2 {
    private c_2() {
    }

    public static int g(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
