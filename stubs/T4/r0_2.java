// Stands for an event that carries one request.
package T4;

public final class r0_2 {
    public final a_2 a;

    public r0_2(a_2 a) {
        this.a = a;
    }

    /** The request an event carries. */
    public static final class a_2 {}
}
