// Stand-in for a shortened converter interface: the class it converts.
package j1

interface d_2 {
    fun o0(): Class<*>?
}
