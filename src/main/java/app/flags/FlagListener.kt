/*
 * Declares a callback that receives a flag value, which may be null.
 */
package app.flags

interface FlagListener {
    fun onFlagChanged(value: String?)
}
