// Stand-in for a shortened navigation identifier type.
package E2;

public class a_2 {
}
