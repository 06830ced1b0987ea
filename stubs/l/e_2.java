// Stand-in for the DI runtime's activity-retained component.
package l;

public final class e_2 {
}
