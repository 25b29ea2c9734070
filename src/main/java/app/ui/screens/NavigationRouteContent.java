/*
 * Four-argument route body that picks one of thirteen screens by selector and renders it through
 * AppScaffold.screen. The call gets the screen title, the navigate thunk, null, the matching
 * content holder from MapRouteContent, the composer and a fixed flag value. The first two
 * arguments are only handed to M2.k_2.f with a label. The fourth is read as a Number and dropped,
 * so only the composer reaches the rendering call. Each branch returns x2.n_2.a.
 */
package app.ui.screens;

import app.directory.AppScaffold;

public final class NavigationRouteContent implements L2.g_2 {
    /**
     * Chooses the screen. Values 0 to 11 select named branches, and any other value, negative or
     * large, falls to the Routing rules branch.
     */
    public final int selector;
    /**
     * Passed unchanged to every screen call as its second argument; this class never invokes it.
     */
    public final L2.a navigate;

    /**
     * The thunk comes first and the selector second, the reverse of the field order.
     */
    public NavigationRouteContent(L2.a thunk, int i) {
        this.selector = i;
        this.navigate = thunk;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        // Branch order: 0 Links, 1 Message queue, 2 Mesh topology, 3 Zones, 4 Audit log, 5
        // Certificates and keys, 6 Encrypt or decrypt text, 7 Node log, 8 Support, 9 About, 10
        // Warnings, 11 Satellite passes, and default Routing rules.
        switch (this.selector) {
            case 0:
                // These casts throw ClassCastException if a caller passes non-null arguments of
                // other types, even though the scope and entry values go nowhere but M2.k_2.f.
                m.h_2 navBackStackScope = (m.h_2) obj;
                r1.h_2 navBackStackEntry = (r1.h_2) obj2;
                L.p_2 composer = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope, "$this$composable");
                M2.k_2.f(navBackStackEntry, "it");
                // The holders are static fields of MapRouteContent, read at each call rather than
                // stored in this object.
                T.a composableLambdaHolder = MapRouteContent.linksContent;
                // Every branch passes null as the third argument and 3078 as the last, so a screen
                // added here should keep the same call shape and change only the title and the
                // MapRouteContent holder.
                AppScaffold.screen("Links", this.navigate, null, composableLambdaHolder, composer, 3078);
                return x2.n_2.a;
            // Same steps as branch 0; only the title and holder differ, and that holds for every
            // branch below.
            case 1:
                m.h_2 navBackStackScope2 = (m.h_2) obj;
                r1.h_2 navBackStackEntry2 = (r1.h_2) obj2;
                L.p_2 composer2 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope2, "$this$composable");
                M2.k_2.f(navBackStackEntry2, "it");
                T.a composableLambdaHolder2 = MapRouteContent.messageQueueContent;
                AppScaffold.screen("Message queue", this.navigate, null, composableLambdaHolder2, composer2, 3078);
                return x2.n_2.a;
            case 2:
                m.h_2 navBackStackScope3 = (m.h_2) obj;
                r1.h_2 navBackStackEntry3 = (r1.h_2) obj2;
                L.p_2 composer3 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope3, "$this$composable");
                M2.k_2.f(navBackStackEntry3, "it");
                T.a composableLambdaHolder3 = MapRouteContent.meshTopologyContent;
                AppScaffold.screen("Mesh topology", this.navigate, null, composableLambdaHolder3, composer3, 3078);
                return x2.n_2.a;
            case 3:
                m.h_2 navBackStackScope4 = (m.h_2) obj;
                r1.h_2 navBackStackEntry4 = (r1.h_2) obj2;
                L.p_2 composer4 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope4, "$this$composable");
                M2.k_2.f(navBackStackEntry4, "it");
                T.a composableLambdaHolder4 = MapRouteContent.zonesContent;
                AppScaffold.screen("Zones", this.navigate, null, composableLambdaHolder4, composer4, 3078);
                return x2.n_2.a;
            case 4:
                m.h_2 navBackStackScope5 = (m.h_2) obj;
                r1.h_2 navBackStackEntry5 = (r1.h_2) obj2;
                L.p_2 composer5 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope5, "$this$composable");
                M2.k_2.f(navBackStackEntry5, "it");
                T.a composableLambdaHolder5 = MapRouteContent.auditLogContent;
                AppScaffold.screen("Audit log", this.navigate, null, composableLambdaHolder5, composer5, 3078);
                return x2.n_2.a;
            case 5:
                m.h_2 navBackStackScope6 = (m.h_2) obj;
                r1.h_2 navBackStackEntry6 = (r1.h_2) obj2;
                L.p_2 composer6 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope6, "$this$composable");
                M2.k_2.f(navBackStackEntry6, "it");
                // Here the holder is certificatesContent while the title reads Certificates and
                // keys. Title and holder are chosen independently in each branch, so renaming one
                // does not change the other.
                T.a composableLambdaHolder6 = MapRouteContent.certificatesContent;
                AppScaffold.screen("Certificates and keys", this.navigate, null, composableLambdaHolder6, composer6, 3078);
                return x2.n_2.a;
            case 6:
                m.h_2 navBackStackScope7 = (m.h_2) obj;
                r1.h_2 navBackStackEntry7 = (r1.h_2) obj2;
                L.p_2 composer7 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope7, "$this$composable");
                M2.k_2.f(navBackStackEntry7, "it");
                T.a composableLambdaHolder7 = MapRouteContent.cryptoTextContent;
                AppScaffold.screen("Encrypt or decrypt text", this.navigate, null, composableLambdaHolder7, composer7, 3078);
                return x2.n_2.a;
            case 7:
                m.h_2 navBackStackScope8 = (m.h_2) obj;
                r1.h_2 navBackStackEntry8 = (r1.h_2) obj2;
                L.p_2 composer8 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope8, "$this$composable");
                M2.k_2.f(navBackStackEntry8, "it");
                T.a composableLambdaHolder8 = MapRouteContent.nodeLogContent;
                AppScaffold.screen("Node log", this.navigate, null, composableLambdaHolder8, composer8, 3078);
                return x2.n_2.a;
            case 8:
                m.h_2 navBackStackScope9 = (m.h_2) obj;
                r1.h_2 navBackStackEntry9 = (r1.h_2) obj2;
                L.p_2 composer9 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope9, "$this$composable");
                M2.k_2.f(navBackStackEntry9, "it");
                T.a composableLambdaHolder9 = MapRouteContent.supportContent;
                AppScaffold.screen("Support", this.navigate, null, composableLambdaHolder9, composer9, 3078);
                return x2.n_2.a;
            case 9:
                m.h_2 navBackStackScope10 = (m.h_2) obj;
                r1.h_2 navBackStackEntry10 = (r1.h_2) obj2;
                L.p_2 composer10 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope10, "$this$composable");
                M2.k_2.f(navBackStackEntry10, "it");
                T.a composableLambdaHolder10 = MapRouteContent.aboutContent;
                AppScaffold.screen("About", this.navigate, null, composableLambdaHolder10, composer10, 3078);
                return x2.n_2.a;
            case 10:
                m.h_2 navBackStackScope11 = (m.h_2) obj;
                r1.h_2 navBackStackEntry11 = (r1.h_2) obj2;
                L.p_2 composer11 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope11, "$this$composable");
                M2.k_2.f(navBackStackEntry11, "it");
                T.a composableLambdaHolder11 = MapRouteContent.warningsContent;
                AppScaffold.screen("Warnings", this.navigate, null, composableLambdaHolder11, composer11, 3078);
                return x2.n_2.a;
            case 11:
                m.h_2 navBackStackScope12 = (m.h_2) obj;
                r1.h_2 navBackStackEntry12 = (r1.h_2) obj2;
                L.p_2 composer12 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope12, "$this$composable");
                M2.k_2.f(navBackStackEntry12, "it");
                T.a composableLambdaHolder12 = MapRouteContent.satellitePassesContent;
                AppScaffold.screen("Satellite passes", this.navigate, null, composableLambdaHolder12, composer12, 3078);
                return x2.n_2.a;
            // Reached for 12 and for every value outside 0 to 11, so a mistyped selector shows
            // Routing rules instead of failing.
            default:
                m.h_2 navBackStackScope13 = (m.h_2) obj;
                r1.h_2 navBackStackEntry13 = (r1.h_2) obj2;
                L.p_2 composer13 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope13, "$this$composable");
                M2.k_2.f(navBackStackEntry13, "it");
                T.a composableLambdaHolder13 = MapRouteContent.routingRulesContent;
                AppScaffold.screen("Routing rules", this.navigate, null, composableLambdaHolder13, composer13, 3078);
                return x2.n_2.a;
        }
    }
}
