package app.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of a tab in the navigation bar ([kind] 1, the only kind in use): back to
 * the graph's start screen, saving the state of the screens popped, one copy of the tab on top,
 * and that tab's saved state restored.
 */
class RouteOptions(
    private val navController: NavController,
    private val kind: Int,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
