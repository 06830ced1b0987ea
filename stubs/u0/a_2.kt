// Stands for Compose's list saver save step: the list the save function gives, each item checked savable, null when empty.
package u0

import androidx.compose.runtime.saveable.SaverScope

class a_2(private val save: Function2<*, *, *>) : (SaverScope, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val list = (save as (SaverScope, Any?) -> List<Any?>)(scope, value)
        for (item in list) {
            if (item != null) require(scope.canBeSaved(item)) { "item can't be saved" }
        }
        return if (list.isNotEmpty()) ArrayList(list) else null
    }
}
