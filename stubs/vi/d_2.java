// Stand-in for the DI runtime's provider.
package vi;

public interface d_2<T> {
    T get();
}
