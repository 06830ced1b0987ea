// Stand-in for the DI runtime's singleton entry points.
package ri;

public interface a_2 {
    interface a_3 {
        mi.a_2 a();
    }
}
