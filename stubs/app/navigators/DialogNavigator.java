// Compile-time name for androidx.navigation.compose.DialogNavigator (build/aliases/talrofenutils.txt).
package app.navigators;

public class DialogNavigator {
    public DialogNavigator() {
    }
}
