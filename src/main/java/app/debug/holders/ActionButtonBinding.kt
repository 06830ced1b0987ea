/*
 * Reads the action button row's root and button back out of a ViewModelFactoryMaps. root throws
 * ClassCastException if assistedFactories is not a View.
 */
package app.debug.holders

import android.view.View
import app.injection.ViewModelFactoryMaps

// ViewModelFactoryMaps is also the action button row's binding, built with the row's root and its
// button in place of the two maps.
val ViewModelFactoryMaps.root: View
    get() = assistedFactories as View

val ViewModelFactoryMaps.actionButton: Any
    get() = factories
