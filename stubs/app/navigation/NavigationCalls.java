// Hands on to androidx.navigation for NavController / NavigatorRegistry members (build/aliases/talrofenutils.txt).
package app.navigation;

import androidx.navigation.NavigatorProvider;
import java.util.LinkedHashMap;

public final class NavigationCalls {
    private NavigationCalls() {
    }

    /** NavController.getNavigatorProvider(). */
    public static NavigatorRegistry navigatorProvider(NavController controller) {
        return (NavigatorRegistry) (Object) ((androidx.navigation.NavController) (Object) controller).getNavigatorProvider();
    }

    /** NavigatorProvider.addNavigator(navigator). */
    public static Object addNavigator(NavigatorRegistry provider, Object navigator) {
        return ((NavigatorProvider) (Object) provider).addNavigator((androidx.navigation.Navigator) navigator);
    }

    /** NavigatorProvider's navigator name cache (its annotationNames, a LinkedHashMap). */
    public static LinkedHashMap nameCache() {
        return NAME_CACHE;
    }

    /** NavigatorProvider.annotationNames (private static; read once by reflection). */
    private static final LinkedHashMap NAME_CACHE = readNameCache();

    private static LinkedHashMap readNameCache() {
        try {
            java.lang.reflect.Field f = NavigatorProvider.class.getDeclaredField("annotationNames");
            f.setAccessible(true);
            return (LinkedHashMap) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
