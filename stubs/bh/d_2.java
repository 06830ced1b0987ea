// Stand-in for the page tracker SDK's user type, with its numeric code.
package bh;

public enum d_2 {
    ANONYMOUS(1), LOGGED(2), PAID(3);

    public final int code;

    d_2(int code) {
        this.code = code;
    }
}
