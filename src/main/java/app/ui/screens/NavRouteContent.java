/*
 * Route body that shows a titled sub-screen with onBack as its back action: kind 0 gives "SOS"
 * with ScreenLambda2 mode 0, any other kind "Mesh radio settings" with mode 2, both built on the
 * same callback.
 */
package app.ui.screens;

import app.directory.AppScaffold;

public final class NavRouteContent implements L2.g_2 {
    public final int kind;
    public final L2.a onBack;
    public final L2.c_2 callback;

    /**
     * i is stored as kind; only 0 selects the SOS screen.
     */
    public NavRouteContent(L2.a thunk, L2.c_2 function1, int i) {
        this.kind = i;
        this.onBack = thunk;
        this.callback = function1;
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
                M2.k_2.f(entry, "it");
                AppScaffold.SubScreen("SOS", this.onBack, null, T.f_2.b(1562359012, new ScreenLambda2(this.callback, 0), composer), composer, 3078);
                break;
            default:
                M2.k_2.f(composable, "$this$composable");
                M2.k_2.f(entry, "it");
                AppScaffold.SubScreen("Mesh radio settings", this.onBack, null, T.f_2.b(-1393637772, new ScreenLambda2(this.callback, 2), composer), composer, 3078);
                break;
        }
        return unit;
    }
}
