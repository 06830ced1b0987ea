// Stand-in for a shortened library type that only the encoder's abstract members name.
package h9;

public class f_2 {
}
