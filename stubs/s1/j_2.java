// Hands on to ComposeNavigator.Destination (navigation-compose 2.7.7): a composable destination
// with a route, as NavGraphBuilder.composable(route) { } makes it.
package s1;

import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.jvm.functions.Function4;

public final class j_2 {
    private final i_2 navigator;
    private final String route;
    private final Object content;

    public j_2(i_2 navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    /** The destination: content shown for the route. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public NavDestination a() {
        ComposeNavigator.Destination destination =
                new ComposeNavigator.Destination((ComposeNavigator) (Object) navigator, (Function4) content);
        destination.setRoute(route);
        return destination;
    }
}
