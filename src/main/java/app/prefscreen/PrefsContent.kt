/*
 * Renders one labelled switch per boolean preference, in key order. The list is read once into
 * remembered state; each toggle writes the preference, reloads the whole list, and reports the
 * change.
 */
package app.prefscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.analytics2.AnalyticsDispatcher
import app.prefs.Prefs

/**
 * One row per setting: its key and a switch; a change is saved and reported as a key/value pair.
 */
@Composable
fun PrefsContent(prefs: Prefs, analytics: AnalyticsDispatcher) {
    // remember keeps this state across recompositions, so preferences are read once per
    // composition rather than on every redraw.
    val switches = remember { mutableStateOf(prefs.switches()) }
    Column {
        for ((key, checked) in switches.value) {
            Row(Modifier.fillMaxWidth()) {
                // The key takes all width the switch leaves, which pushes each switch to the row's
                // end.
                Text(key, Modifier.weight(1f))
                // Reloading from prefs instead of patching the map keeps the display equal to what
                // was stored; toggling "dark" on dispatches the pair ("dark", "true").
                Switch(checked = checked, onCheckedChange = {
                    prefs.set(key, it)
                    switches.value = prefs.switches()
                    analytics.dispatchPair(key, it.toString())
                })
            }
        }
    }
}
