/*
 * Navigation arguments for the home screen, holding one nullable categoryId read from a Bundle.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val categoryId: String? = "topStories" // Default if not provided
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader

            // Only a missing key yields "topStories"; a key stored with a null value gives null.
            val categoryId = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                "topStories"
            }

            return HomeFragmentArgs(categoryId = categoryId)
        }
    }
}
