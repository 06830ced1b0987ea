// Stand-in for the DI runtime's component manager contract: d() gives the generated component.
package ui;

public interface b {
    Object d();
}
