// Stand-in for the outside library's closable resource interface.
package core;

public interface Resource {
    void close();
}
