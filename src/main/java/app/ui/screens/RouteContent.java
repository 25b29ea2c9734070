/*
 * Four-argument route body that renders one of three screens by selector, each given onSelect (or
 * a wrapper of it) and the composer. Selector 0 shows ItemGroups.content, 1 shows
 * CloseUtils.peerList, and any other selector shows PermissionUtil.content.
 */
package app.ui.screens;

import app.directory.CloseUtils;
import app.directory.PermissionUtil;

import app.ui2.ItemGroups;

public final class RouteContent implements L2.g_2 {
    public final int selector;
    public final L2.c_2 onSelect;

    public RouteContent(L2.c_2 function1, int i) {
        this.selector = i;
        this.onSelect = function1;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.selector) {
            case 0:
                m.h_2 navBackStackScope = (m.h_2) obj;
                r1.h_2 navBackStackEntry = (r1.h_2) obj2;
                L.p_2 composer = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope, "$this$composable");
                M2.k_2.f(navBackStackEntry, "it");
                ItemGroups.content(this.onSelect, composer, 0);
                return x2.n_2.a;
            case 1:
                m.h_2 navBackStackScope2 = (m.h_2) obj;
                r1.h_2 navBackStackEntry2 = (r1.h_2) obj2;
                L.p_2 composer2 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope2, "$this$composable");
                M2.k_2.f(navBackStackEntry2, "it");
                // This T call is matched by p(false) after the reuse block below, as in the other
                // such blocks of this package.
                composer2.T(133788131);
                L2.c_2 function1 = this.onSelect;
                // The stored wrapper is rebuilt whenever f reports true for onSelect or K returns
                // the L.l_2.a marker. Without the f check, a stored wrapper would keep calling an
                // earlier onSelect.
                boolean changed = composer2.f(function1);
                Object remembered = composer2.K();
                if (changed || remembered == L.l_2.a) {
                    // Selector 0 makes the wrapper turn a tapped peer into "chat/" plus the
                    // encoded peer before calling onSelect.
                    remembered = new NavigationCallback(function1, 0);
                    composer2.d0(remembered);
                }
                L2.c_2 function12 = (L2.c_2) remembered;
                composer2.p(false);
                CloseUtils.peerList(function12, composer2, 0);
                return x2.n_2.a;
            default:
                m.h_2 navBackStackScope3 = (m.h_2) obj;
                r1.h_2 navBackStackEntry3 = (r1.h_2) obj2;
                L.p_2 composer3 = (L.p_2) obj3;
                ((Number) obj4).intValue();
                M2.k_2.f(navBackStackScope3, "$this$composable");
                M2.k_2.f(navBackStackEntry3, "it");
                PermissionUtil.content(this.onSelect, composer3, 0);
                return x2.n_2.a;
        }
    }
}
