// Hands on to ComposeNavigator's NavigatorState (protected getState()): markTransitionComplete goes
// through ComposeNavigator.onTransitionComplete, which calls it.
package s1;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

public final class ComposeNavigatorState {
    private final ComposeNavigator navigator;

    ComposeNavigatorState(ComposeNavigator navigator) {
        this.navigator = navigator;
    }

    /** state.markTransitionComplete(entry). */
    public void b(r1.h_2 entry) {
        navigator.onTransitionComplete((NavBackStackEntry) (Object) entry);
    }
}
