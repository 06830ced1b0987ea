// Stand-in for a date-time library's Clock: a gives the current instant.
package Dk;

public interface a_2 {
    f_2 a();
}
