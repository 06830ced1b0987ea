/*
 * Kind 0 checks whether a publisher string contains "tiktok", case-sensitively, so "TikTok" gives
 * false. Other kinds return the element's tag name as a String.
 */
package app.content

import yl.o_2

internal class ElementFilter(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1: String

                val publisher = p1 as String
                return publisher.contains("tiktok")
            }
            else -> {
                // p1: o_2

                val element = p1 as o_2
                return element.getTagName().toString()
            }
        }
    }
}
