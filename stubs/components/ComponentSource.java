// Stand-in for the DI runtime's component holder contract.
package components;

public interface ComponentSource {
    Object generatedComponent();
}
