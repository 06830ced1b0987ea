// Stand-in for xmlutil's default serialization policy under a shortened name: its format and options.
package nl.adaptivity.xmlutil.serialization;

public class b {
    public final d_2 format;
    public final a_2 options;

    public b(d_2 format, a_2 options) {
        this.format = format;
        this.options = options;
    }

    public static class a_2 {
    }
}
