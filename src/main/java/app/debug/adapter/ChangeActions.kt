/*
 * Declares four callback types for debug rows: three take no arguments, and the switch callback
 * receives a SwitchItem.
 */
package app.debug.adapter

fun interface ChangeAction {
    operator fun invoke()
}

fun interface AvatarChangeAction {
    operator fun invoke()
}

fun interface LinkChangeAction {
    operator fun invoke()
}

fun interface SwitchChangeAction {
    operator fun invoke(item: SwitchItem)
}
