// Stand-in for the javax Provider contract.
package app.providers;

public interface ValueProvider {
    Object get();
}
