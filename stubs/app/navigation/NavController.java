// Compile-time name for androidx.navigation.NavController (build/aliases/talrofenutils.txt).
package app.navigation;

import android.content.Context;

public class NavController {
    /** getNavigatorProvider(). */
    public NavigatorRegistry navigatorProvider;

    public NavController(Context context) {
    }
}
