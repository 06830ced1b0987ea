/*
 * Builds one string from text pieces and numbers; for example concat("a=", "-", 1, "!", 2) yields
 * "a=1-2!".
 */
package app.messagingcore

object StringConcat {
    // The strings and the numbers are joined in turn: prefix, first, middle, second, suffix.
    @JvmStatic
    fun concat(prefix: String, middle: String, first: Int, suffix: String, second: Int): String =
        prefix + first + middle + second + suffix
}
