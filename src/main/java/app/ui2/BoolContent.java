/*
 * Draws one Boolean row: kind 0 renders it with ListItemComposable.switchRow and any other kind
 * with AppScaffold.checkRow, each given enabled and L.d_2.c0(1).
 */
package app.ui2;

import app.directory.AppScaffold;

public final class BoolContent implements L2.e_2 {
    public final int kind;
    public final boolean enabled;

    /**
     * The first argument is ignored.
     */
    public BoolContent(int unused, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                ListItemComposable.switchRow(L.d_2.c0(1), composer, this.enabled);
                return x2.n_2.a;
            default:
                AppScaffold.checkRow(L.d_2.c0(1), composer, this.enabled);
                return x2.n_2.a;
        }
    }
}
