// Stand-in for a shortened library type that only the encoder's abstract members name.
package f9;

public class b {
}
