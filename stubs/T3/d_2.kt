// Stands for Navigation Compose's graph navigator (internal there): the graph navigator of composable graphs.
package T3

import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

@Navigator.Name("navigation")
class d_2(provider: NavigatorProvider) : NavGraphNavigator(provider)
