/*
 * Auth screen navigation arguments; a bundle without screenName yields an empty name rather than
 * failing.
 */
package auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthArgs(val screenName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthArgs = AuthArgs(bundle.getString("screenName") ?: "")
    }
}
