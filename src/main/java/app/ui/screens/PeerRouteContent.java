/*
 * Route body with two forms chosen by kind. Kind 0 reads the "peer" argument from the back-stack
 * entry, percent-decodes it and opens PeerScreen with the database in first and the thunk in
 * second. Any other kind treats first as the navigate callback and second as navController, builds
 * three handlers through the K()/d0 check and passes them to NavigationContent.
 */
package app.ui.screens;

import app.directory.ByteUtils;
import app.directory.CloseUtils;

import android.net.Uri;
import android.os.BaseBundle;

import net.talrofen.android.data.AppDatabase;

public final class PeerRouteContent implements L2.g_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PeerRouteContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        x2.n_2 unit = x2.n_2.a;
        m.h_2 composable = (m.h_2) obj;
        r1.h_2 entry = (r1.h_2) obj2;
        L.p_2 composer = (L.p_2) obj3;
        ((Number) obj4).intValue();
        switch (this.kind) {
            case 0:
                M2.k_2.f(composable, "$this$composable");
                M2.k_2.f(entry, "entry");
                BaseBundle bundle = entry.g();
                // A null bundle or missing "peer" key becomes an empty string before decoding, so
                // PeerScreen gets a non-null id; e.g. "a%20b" arrives as "a b".
                String peer = bundle != null ? bundle.getString("peer") : null;
                String decoded = Uri.decode(peer == null ? "" : peer);
                M2.k_2.e(decoded, "decode(...)");
                CloseUtils.PeerScreen(decoded, (AppDatabase) this.first, (L2.a) this.second, composer, 48);
                break;
            default:
                M2.k_2.f(composable, "$this$composable");
                M2.k_2.f(entry, "it");
                composer.T(133803917);
                L2.c_2 function1 = (L2.c_2) this.first;
                // Both callback handlers, NavigateAction mode 3 and NavigationCallback mode 1, are
                // remade only when composer.f returns true for function1 or nothing is stored.
                boolean changed = composer.f(function1);
                Object remembered = composer.K();
                L.V_2 empty = L.l_2.a;
                if (changed || remembered == empty) {
                    remembered = new NavigateAction(function1, 3);
                    composer.d0(remembered);
                }
                L2.a action = (L2.a) remembered;
                composer.p(false);
                composer.T(133805987);
                boolean changed2 = composer.f(function1);
                Object remembered2 = composer.K();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new NavigationCallback(function1, 1);
                    composer.d0(remembered2);
                }
                L2.c_2 navigationCallback = (L2.c_2) remembered2;
                composer.p(false);
                composer.T(133809157);
                r1.z_2 navController = (r1.z_2) this.second;
                // The controller handler is keyed on navController alone, tested with composer.h
                // rather than f.
                boolean changed3 = composer.h(navController);
                Object remembered3 = composer.K();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new NavControllerAction(navController, 2);
                    composer.d0(remembered3);
                }
                L2.c_2 navControllerAction = (L2.c_2) remembered3;
                composer.p(false);
                ByteUtils.NavigationContent(action, navigationCallback, navControllerAction, composer, 0);
                break;
        }
        return unit;
    }
}
