/*
 * Builds a new Bundle that holds one string under the given key.
 */
package app.campaign

import android.os.Bundle

object BundleFactory {
    fun create(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }
}
