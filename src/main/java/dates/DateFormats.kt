/*
 * Named Joda-Time patterns, where format builds a new formatter from the pattern on every call.
 */
package dates

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

enum class DateFormats(val pattern: String) {
    DEFAULT("yyyy-MM-dd");

    fun format(date: DateTime): String = DateTimeFormat.forPattern(pattern).print(date)
}
