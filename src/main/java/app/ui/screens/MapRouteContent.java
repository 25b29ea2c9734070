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

    // ---- the sub-screen bodies NavigationRouteContent hands to AppScaffold.screen (ColumnScope
    // content: scope, Composer, changed); each draws its screen of RouteScreens.kt ----

    /** The body of the "links" screen (RouteScreensKt.LinksScreen). */
    public static final T.a linksContent = new T.a(-1905402081, new RouteBody(0), false);

    /** The body of the "messageQueue" screen (RouteScreensKt.MessageQueueScreen). */
    public static final T.a messageQueueContent = new T.a(-1905394162, new RouteBody(1), false);

    /** The body of the "meshTopology" screen (RouteScreensKt.MeshTopologyScreen). */
    public static final T.a meshTopologyContent = new T.a(-1905386243, new RouteBody(2), false);

    /** The body of the "zones" screen (RouteScreensKt.ZonesScreen). */
    public static final T.a zonesContent = new T.a(-1905378324, new RouteBody(3), false);

    /** The body of the "auditLog" screen (RouteScreensKt.AuditLogScreen). */
    public static final T.a auditLogContent = new T.a(-1905370405, new RouteBody(4), false);

    /** The body of the "certificates" screen (RouteScreensKt.CertificatesScreen). */
    public static final T.a certificatesContent = new T.a(-1905362486, new RouteBody(5), false);

    /** The body of the "cryptoText" screen (RouteScreensKt.CryptoTextScreen). */
    public static final T.a cryptoTextContent = new T.a(-1905354567, new RouteBody(6), false);

    /** The body of the "nodeLog" screen (RouteScreensKt.NodeLogScreen). */
    public static final T.a nodeLogContent = new T.a(-1905346648, new RouteBody(7), false);

    /** The body of the "support" screen (RouteScreensKt.SupportScreen). */
    public static final T.a supportContent = new T.a(-1905338729, new RouteBody(8), false);

    /** The body of the "about" screen (RouteScreensKt.AboutScreen). */
    public static final T.a aboutContent = new T.a(-1905330810, new RouteBody(9), false);

    /** The body of the "warnings" screen (RouteScreensKt.WarningsScreen). */
    public static final T.a warningsContent = new T.a(-1905322891, new RouteBody(10), false);

    /** The body of the "satellitePasses" screen (RouteScreensKt.SatellitePassesScreen). */
    public static final T.a satellitePassesContent = new T.a(-1905314972, new RouteBody(11), false);

    /** The body of the "routingRules" screen (RouteScreensKt.RoutingRulesScreen). */
    public static final T.a routingRulesContent = new T.a(-1905307053, new RouteBody(12), false);

    /** Calls the screen body of the given kind (the order of the fields above) in its ColumnScope. */
    private static final class RouteBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final int kind;

        RouteBody(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) scope;
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            switch (kind) {
                case 0:
                    RouteScreensKt.LinksScreen(column, c, 0);
                    break;
                case 1:
                    RouteScreensKt.MessageQueueScreen(column, c, 0);
                    break;
                case 2:
                    RouteScreensKt.MeshTopologyScreen(column, c, 0);
                    break;
                case 3:
                    RouteScreensKt.ZonesScreen(column, c, 0);
                    break;
                case 4:
                    RouteScreensKt.AuditLogScreen(column, c, 0);
                    break;
                case 5:
                    RouteScreensKt.CertificatesScreen(column, c, 0);
                    break;
                case 6:
                    RouteScreensKt.CryptoTextScreen(column, c, 0);
                    break;
                case 7:
                    RouteScreensKt.NodeLogScreen(column, c, 0);
                    break;
                case 8:
                    RouteScreensKt.SupportScreen(column, c, 0);
                    break;
                case 9:
                    RouteScreensKt.AboutScreen(column, c, 0);
                    break;
                case 10:
                    RouteScreensKt.WarningsScreen(column, c, 0);
                    break;
                case 11:
                    RouteScreensKt.SatellitePassesScreen(column, c, 0);
                    break;
                case 12:
                    RouteScreensKt.RoutingRulesScreen(column, c, 0);
                    break;
                default:
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
