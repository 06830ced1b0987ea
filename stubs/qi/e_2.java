// Stand-in for the DI runtime's retained lifecycle implementation.
package qi;

public final class e_2 implements mi.a_2 {
}
