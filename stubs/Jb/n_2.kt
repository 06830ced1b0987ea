// Stands for Compose's Saver built from a save and a restore function.
package Jb

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class n_2<Original, Saveable : Any>(
    private val save: (SaverScope, Original) -> Saveable?,
    private val restore: (Saveable) -> Original?
) : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save(this, value)
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}
