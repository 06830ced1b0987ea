// Stand-in for Ktor's DefaultRequest plugin under a shortened name: its key.
package Wi;

public final class J_2 {
    public static final J_2 b_4 = new J_2();

    @Override
    public String toString() {
        return "DefaultRequest";
    }
}
