/*
 * Signals a buffer operation that cannot proceed. The message-only constructors pass their text
 * through Checks.checkNotEmpty first, while the sized one builds its own text, so ("header", 8, 3)
 * reads "...header of 8 bytes, available 3 bytes."
 */
package app.core

import app.checks.Checks

/**
 * Indicates that buffer doesn't have enough space to write.
 */
open class BufferException : Exception {
    constructor(message: String?) : super(message.also { Checks.checkNotEmpty(it, "Detail message must not be empty") })
    constructor(
        message: String?,
        cause: Throwable?
    ) : super(message.also { Checks.checkNotEmpty(it, "Detail message must not be empty") }, cause)
    constructor(
        name: String?,
        count: Int,
        available: Int
    ) : super("Not enough free space to write $name of $count bytes, available $available bytes.")
    constructor() : super()
    constructor(
        message: String?,
        code: Int
    ) : super(message)
}
