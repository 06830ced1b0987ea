// Stand-in for the DI runtime's view component entry point.
package ri;

public interface h_2 {
    interface b {
        Object h();
    }
}
