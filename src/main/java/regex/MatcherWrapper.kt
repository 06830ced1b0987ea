/*
 * Forwards calls to a Matcher; start and end throw unless the last find succeeded.
 */
package regex

import java.util.regex.Matcher

class MatcherWrapper(private val matcher: Matcher) {
    fun find(from: Int): Boolean = matcher.find(from)

    fun start(): Int = matcher.start()

    fun end(): Int = matcher.end()
}
