// Stands for Compose's saveable holder class whose shared instance is read before a saver is built.
package u0;

public final class m {
    public static final m a_5 = new m();

    private m() {}
}
