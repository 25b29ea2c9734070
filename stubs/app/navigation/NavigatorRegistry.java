// Compile-time name for androidx.navigation.NavigatorProvider (build/aliases/talrofenutils.txt).
package app.navigation;

import java.util.LinkedHashMap;

public class NavigatorRegistry {
    /** The navigator name cache (NavigatorProvider.annotationNames). */
    public static LinkedHashMap NAME_CACHE;

    /** addNavigator(navigator). */
    public final Object addNavigator(Object navigator) {
        return null;
    }
}
