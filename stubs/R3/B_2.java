// Stand-in for the navigation library's options builder under a shortened name.
package R3;

public class B_2 {
}
