// Stand-in for a shortened Compose owner type; its entry builds the encoder's variant 17.
package Y0;

public class V0_2 {
    public static class a {
    }
}
