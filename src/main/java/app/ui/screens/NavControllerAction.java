package app.ui.screens;

/**
 * A route callback bound to the nav controller. Kind 2 (the only one built, by the "people"
 * destination, PeerRouteContent) opens the route it is given.
 */
public final class NavControllerAction implements L2.c_2 {
    public final r1.z_2 navController;
    public final int kind;

    public NavControllerAction(r1.z_2 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        ((androidx.navigation.NavController) (Object) this.navController).navigate((String) route);
        return x2.n_2.a;
    }
}
