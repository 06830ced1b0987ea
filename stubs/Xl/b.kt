// Stand-in for a shortened element cursor interface: the next element or entry index after a start index.
package Xl

interface b {
    fun Z(startIndex: Int): Int
    fun a0(startIndex: Int): Int
    fun v0(i: Int): Int
    fun x0(i: Int): Int
}
