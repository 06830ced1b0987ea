/*
 * A callback that receives one log entry: its level, message, optional error, attribute map and
 * tag set.
 */
package app.logs

import java.util.HashSet
import java.util.LinkedHashMap

interface LogHandler {
    fun handleLog(level: Int, message: String, error: Exception?, attributes: LinkedHashMap<*, *>?, tags: HashSet<*>?)
}
