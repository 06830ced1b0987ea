// Stand-in for the DI runtime's retained lifecycle handle.
package mi;

public interface a_2 {
}
