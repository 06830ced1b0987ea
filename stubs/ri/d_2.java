// Stands for Hilt's ApplicationComponentManager: creates the application component once, on first use.
package ri;

import java.util.function.Supplier;

public final class d_2 implements ui.b {
    private final Object componentCreator;
    private Object component;

    public d_2(Object componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public synchronized Object d() {
        if (component == null) {
            if (!(componentCreator instanceof Supplier)) {
                throw new IllegalStateException("No component supplier: " + componentCreator);
            }
            component = ((Supplier<?>) componentCreator).get();
        }
        return component;
    }
}
