// Compile-time name for androidx.navigation.compose.ComposeNavigator (build/aliases/talrofenutils.txt).
package app.navigators;

public class ComposeNavigator {
    public ComposeNavigator() {
    }
}
