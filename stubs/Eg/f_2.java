// Stands for the OMID ad session: started and finished flags and its configuration's owner.
package Eg;

public class f_2 {
    public boolean f;
    public boolean g;
    public final Configuration b_4;

    public f_2(Object owner) {
        b_4 = new Configuration(owner);
    }

    public void start() {
        f = true;
    }

    public void finish() {
        g = true;
    }

    public static final class Configuration {
        public final Object a;

        Configuration(Object a) {
            this.a = a;
        }
    }
}
