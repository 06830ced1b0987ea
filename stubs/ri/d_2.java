// Stand-in for the DI runtime's application component manager: builds the component once, on demand.
package ri;

import java.util.function.Supplier;

public final class d_2 implements ui.b {
    private final Supplier<Object> supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public d_2(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object d() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
