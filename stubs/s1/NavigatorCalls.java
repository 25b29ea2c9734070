// Hands on to ComposeNavigator's public API for its protected getState().
package s1;

import androidx.navigation.compose.ComposeNavigator;

public final class NavigatorCalls {
    private NavigatorCalls() {
    }

    /** Call of b() (getState()): the state's markTransitionComplete through onTransitionComplete. */
    public static ComposeNavigatorState state(i_2 navigator) {
        return new ComposeNavigatorState((ComposeNavigator) (Object) navigator);
    }
}
