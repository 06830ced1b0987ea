// Stand-in for OMID's ad session internals (shortened name): started and finished flags and its configuration.
package Eg;

public class f_2 {
    public boolean f;
    public boolean g;
    public Configuration b_4;

    public f_2(Configuration b_4) {
        this.b_4 = b_4;
    }

    public void start() {
        f = true;
    }

    public void finish() {
        g = true;
    }

    public static class Configuration {
        public final Object a;

        public Configuration(Object a) {
            this.a = a;
        }
    }
}
