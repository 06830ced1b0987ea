// Stands for kotlinx coroutines' marker that a reusable continuation slot is claimed.
package Kk;

public final class h_2 {
    public static final Object b_4 = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private h_2() {}
}
