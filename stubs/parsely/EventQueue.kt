// Stand-in for the Parse.ly SDK's event queue: keeps queued events in memory, added on its own scope.
package parsely

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Collections

class EventQueue(val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
    val events: MutableList<Map<String, Any>> = Collections.synchronizedList(mutableListOf())

    fun addEvent(event: Map<String, Any>) {
        events.add(event)
    }
}
