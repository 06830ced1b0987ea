// Stand-in for a shortened library holder type; the encoder keeps one shared instance of its entry.
package fg;

public class a_2 {
    public static class a {
    }
}
