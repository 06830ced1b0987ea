// Stand-in for a shortened library type that only the encoder's abstract members name.
package zb;

public class g_2 {
}
