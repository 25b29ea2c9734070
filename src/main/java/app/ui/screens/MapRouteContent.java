package app.ui.screens;

/**
 * Content of the "map" destination of the NavHost (NavActionHandler case 0). The destination
 * draws nothing: the scaffold body (MainScaffold kind 0) keeps the map layer composed, beside
 * the NavHost, from the first visit to "map" on, and shows it while "map" is the current route.
 */
public final class MapRouteContent {
    private MapRouteContent() {
    }

    /** The empty body of the "map" destination (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    public static final T.a instance = new T.a(-1905410133, new kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }, false);
}
