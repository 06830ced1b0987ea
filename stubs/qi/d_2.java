// Stand-in for the DI runtime's activity entry point: the view model keys and factory maps.
package qi;

public interface d_2 {
    Object d();

    Object g();
}
