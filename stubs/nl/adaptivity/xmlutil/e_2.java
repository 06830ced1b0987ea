// Stands for xmlutil's XmlWriter: Q0 writes text content.
package nl.adaptivity.xmlutil;

public class e_2 {
    public final StringBuilder written = new StringBuilder();

    public void Q0(String text) {
        written.append(text);
    }
}
