// Stand-in for the DI runtime's holder of the view model key map.
package vi;

public final class c_2<T> {
    public final T a;

    public c_2(T a) {
        this.a = a;
    }
}
