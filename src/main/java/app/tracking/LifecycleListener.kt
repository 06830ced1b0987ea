/*
 * Declares callbacks that receive a Context when an implementer is attached or detached.
 */
package app.tracking

import android.content.Context

interface LifecycleListener {
    fun onDetach(context: Context)
    fun onAttach(context: Context)
}
