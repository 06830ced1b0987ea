// Stand-in for Firebase's Deferred and its provider source.
package app.deferred;

public final class Deferred {
    public interface Source {
        Object get();
    }
}
