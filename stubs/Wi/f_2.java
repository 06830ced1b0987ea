// Stand-in for Ktor's Logging plugin under a shortened name: its key.
package Wi;

public final class f_2 {
    public static final f_2 b = new f_2();

    @Override
    public String toString() {
        return "Logging";
    }
}
