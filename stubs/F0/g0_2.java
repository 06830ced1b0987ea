// Stand-in for Compose's graphics layer scope: the float property a state drives.
package F0;

public interface g0_2 {
    void k(float value);
}
