// Stand-in for the DI runtime's double-checked provider: the wrapped provider runs once.
package vi;

public final class a_2<T> implements d_2<T> {
    private static final Object UNSET = new Object();
    private d_2<T> provider;
    private volatile Object instance = UNSET;

    private a_2(d_2<T> provider) {
        this.provider = provider;
    }

    public static <T> d_2<T> a(d_2<T> provider) {
        return provider instanceof a_2 ? provider : new a_2<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (instance == UNSET) {
            synchronized (this) {
                if (instance == UNSET) {
                    // Dagger's DoubleCheck rejects a differing recursive result; this stub
                    // overwrites it.
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return (T) instance;
    }
}
