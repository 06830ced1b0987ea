// Stand-in for the DI runtime's generated-component marker.
package ui;

public interface a_2 {
}
