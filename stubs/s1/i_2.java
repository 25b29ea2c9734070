// Compile-time name for androidx.navigation.compose.ComposeNavigator (build/aliases/apputils.txt).
package s1;

/** The navigator of composable destinations. */
public class i_2 {
    /** getState() (protected; redirected to s1.NavigatorCalls.state, build/aliases/chatui.txt) */
    public native ComposeNavigatorState b();
}
