// Stand-in for a shortened library type that only the encoder's abstract members name.
package W0;

public class c_2 {
}
