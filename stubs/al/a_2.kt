// Stands for kotlinx serialization's JSON lexer: its position (a) and the failure it raises (q).
package al

open class a_2(val source: CharSequence) {
    @JvmField
    var a: Int = 0

    fun q(position: Int = a, message: String, hint: String = ""): Nothing {
        val hintMessage = if (hint.isEmpty()) "" else "\n$hint"
        // Unlike kotlinx.serialization, omits the JSON path and input excerpt.
        throw r_2("Unexpected JSON token at offset $position: $message$hintMessage")
    }
}
