// Hands on to NavOptionsBuilder, NavOptions, NavGraphBuilder and NavigatorProvider (navigation
// 2.7.7) for the private fields the code reads and writes (build/aliases/apputils.txt).
package r1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavigatorProviderKt;
import java.util.AbstractList;
import java.util.List;
import kotlin.reflect.KClass;

public final class NavCalls {
    private NavCalls() {
    }

    private static NavOptionsBuilder builder(C_2 b) {
        return (NavOptionsBuilder) (Object) b;
    }

    private static NavOptions options(B_2 o) {
        return (NavOptions) (Object) o;
    }

    /** The options the builder holds now. */
    public static B_2 options(C_2 b) {
        return (B_2) (Object) builder(b).build$navigation_common_release();
    }

    public static boolean launchSingleTop(C_2 b) {
        return builder(b).getLaunchSingleTop();
    }

    public static void launchSingleTop(C_2 b, boolean value) {
        builder(b).setLaunchSingleTop(value);
    }

    public static boolean restoreState(C_2 b) {
        return builder(b).getRestoreState();
    }

    public static void restoreState(C_2 b, boolean value) {
        builder(b).setRestoreState(value);
    }

    public static int popUpToId(C_2 b) {
        return builder(b).getPopUpToId();
    }

    public static boolean popUpToSaveState(C_2 b) {
        return builder(b).build$navigation_common_release().shouldPopUpToSaveState();
    }

    public static int enterAnim(B_2 o) {
        return options(o).getEnterAnim();
    }

    public static int exitAnim(B_2 o) {
        return options(o).getExitAnim();
    }

    /** NavGraphBuilder.provider */
    public static NavProvider provider(x_2 g) {
        return (NavProvider) (Object) ((NavGraphBuilder) (Object) g).getProvider();
    }

    /** The graph's destination list, as far as the code uses it: add() is addDestination. */
    public static List<Object> destinations(x_2 g) {
        NavGraphBuilder graph = (NavGraphBuilder) (Object) g;
        return new AbstractList<Object>() {
            @Override
            public boolean add(Object destination) {
                graph.addDestination((NavDestination) destination);
                return true;
            }

            @Override
            public Object get(int index) {
                throw new UnsupportedOperationException("NavGraphBuilder keeps its destinations private");
            }

            @Override
            public int size() {
                throw new UnsupportedOperationException("NavGraphBuilder keeps its destinations private");
            }
        };
    }

    /** provider[type] */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object navigator(NavProvider p, KClass<?> type) {
        return NavigatorProviderKt.get((NavigatorProvider) (Object) p, (KClass) type);
    }
}
