// Stand-in for Hilt's ApplicationComponentManager: creates the application component once, on first use.
package ri;

import java.util.function.Supplier;

public final class d_2 implements ui.b {
    private final Object componentCreator;
    private final Object lock = new Object();
    private volatile Object component;

    public d_2(Object componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object d() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // Any creator that is not a Supplier throws here, whereas Hilt's manager takes
                    // a typed ComponentSupplier.
                    if (!(componentCreator instanceof Supplier)) {
                        throw new IllegalStateException("The component creator supplies no component");
                    }
                    component = ((Supplier<?>) componentCreator).get();
                }
            }
        }
        return component;
    }
}
