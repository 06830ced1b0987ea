// Stands for kotlinx coroutines' completed continuation state: its result and cancel handler (d).
package Fk;

public final class t_2 {
    public final Object result;
    public final Object d;

    public t_2(Object result, Object d) {
        this.result = result;
        this.d = d;
    }
}
