// Compile-time name for androidx.navigation.NavGraphNavigator (build/aliases/talrofenutils.txt).
package app.navigators;

public class GraphNavigator {
    public GraphNavigator(app.navigation.NavigatorRegistry provider) {
    }
}
