/*
 * Holds the application component and uses it, together with itself, to start activity component
 * builders, while exposing an mi.a_2 value through a wrapped provider.
 */
package app.injection;

public final class SingletonComponentImpl extends FragmentComponentBase {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl self = this;
    public SingletonComponentImpl(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    public static final class FactoryProvider<T> implements vi.d_2<T> {
        @Override
        public T get() {
            // Each call creates a new qi.e_2 and casts it to T without a check.
            return (T) new qi.e_2();
        }
    }

    public final vi.d_2<mi.a_2> provider = vi.a_2.a(new FactoryProvider<>());

    @Override
    public mi.a_2 a() {
        return provider.get();
    }

    @Override
    public ActivityComponentBuilder b() {
        // Returns a new builder on each call.
        return new ActivityComponentBuilder(appComponent, self);
    }

}
