// Stand-in for Ktor's ContentNegotiation plugin under a shortened name: its key.
package Xi;

public final class b {
    public static final b c = new b();

    @Override
    public String toString() {
        return "ContentNegotiation";
    }
}
