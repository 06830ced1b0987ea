// Stand-in for Ktor's HttpTimeout plugin under a shortened name: its key.
package Wi;

public final class X_2 {
    public static final X_2 d = new X_2();

    @Override
    public String toString() {
        return "HttpTimeout";
    }
}
