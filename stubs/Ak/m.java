// Stand-in for a library's value holder: j() gives the value it was made with.
package Ak;

public final class m {
    private final Object value;

    public m(Object value) {
        this.value = value;
    }

    public Object j() {
        return value;
    }
}
