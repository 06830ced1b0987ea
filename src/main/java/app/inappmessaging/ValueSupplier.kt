/*
 * Declares a no-argument function interface, so a lambda can serve as one; its result may be null.
 */
package app.inappmessaging

/**
 * Gives a value each time it is invoked.
 */
fun interface ValueSupplier {
    operator fun invoke(): Any?
}
