// Stands for kotlinx coroutines' active state of a cancellable continuation.
package Fk;

public final class b {
    public static final b a = new b();

    private b() {}

    @Override
    public String toString() {
        return "Active";
    }
}
