/*
 * Reaches the AppNavigator held by NavActivity; from a fragment, requireActivity throws when it is
 * detached and the cast throws when another activity hosts it.
 */
package extensions

import androidx.fragment.app.Fragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import nav.AppNavigator

fun NavActivity.navigator(): AppNavigator = appNavigator

/** The navigator of the NavActivity that hosts this fragment. */
fun Fragment.navigator(): AppNavigator = (requireActivity() as NavActivity).navigator()
