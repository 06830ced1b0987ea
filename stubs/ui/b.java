// Stand-in for Hilt's GeneratedComponentManager: hands out the generated component.
package ui;

public interface b {
    Object d();
}
