// Stand-in for Ktor's logging settings under a shortened name.
package v8;

public class a_2 {
}
