// Stand-in for the DI runtime's view model component entry point.
package ni;

public interface a_2 {
    interface a_3 {
    }
}
