// Stand-in for the DI runtime's activity component marker.
package qi;

public interface b {
    interface d_2 {
    }
}
