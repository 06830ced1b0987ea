// Stand-in for kotlinx.serialization's SerialDescriptor under its shortened name.
package Yk

/**
 * Lacks SerialDescriptor's getElementName.
 */
interface e_2 {
    // getElementDescriptor
    fun a(index: Int): e_2

    // isNullable
    fun e(): Boolean

    // serialName
    fun c(): String

    fun getKind(): Any?

    // elementsCount
    fun g(): Int
}
