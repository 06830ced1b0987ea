/*
 * Two single-method interfaces, each invoked with no arguments, so a lambda can stand for either
 * one.
 */
package openers

fun interface InterestOpener {
    operator fun invoke()
}

fun interface CustomAlertOpener {
    operator fun invoke()
}
