// Stand-in for Firebase's ComponentContainer: gives the dependency registered under a key.
package app.components;

public interface ComponentContainer {
    Object get(Object key);
}
