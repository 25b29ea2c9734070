package app.ui.screens;

/**
 * The icon slot of a navigation bar tab (ListContentLambda kind 0): kind 0 draws the tab's icon
 * (RootBarsKt.NavIcon), filled when selected. Only kind 0 is built.
 */
public final class NavIconLambda implements L2.e_2 {
    public final int kind;
    public final NavItem item;
    public final boolean selected;

    public NavIconLambda(int kind, NavItem item, boolean selected) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            RootBarsKt.NavIcon(this.item, this.selected, (androidx.compose.runtime.Composer) (Object) composer, 0);
        }
        return x2.n_2.a;
    }
}
