// Stand-in for the DI runtime's service component entry point.
package ri;

public interface g_2 {
    interface a_2 {
    }
}
