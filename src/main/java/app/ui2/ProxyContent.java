/*
 * Renders one action control for a captured L2.a, with kind choosing the helper. Kind 0 uses
 * actionRow, 1 primaryAction, 2 secondaryAction, 3 warningAction, 4 and 5 iconAction, and 6 and
 * every other value closeAction. Kind 0 passes L.d_2.c0(7); every other kind passes L.d_2.c0(1).
 */
package app.ui2;

import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.directory.RangeUtils;

public final class ProxyContent implements L2.e_2 {
    public final int kind;
    public final L2.a action;

    /**
     * The first argument is ignored; kind and action are all the instance keeps.
     */
    public ProxyContent(int unused, int kind, L2.a action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0: {
                ByteUtils.actionRow(this.action, composer, L.d_2.c0(7));
                return x2.n_2.a;
            }
            case 1: {
                RangeUtils.primaryAction(this.action, composer, L.d_2.c0(1));
                return x2.n_2.a;
            }
            case 2: {
                RangeUtils.secondaryAction(this.action, composer, L.d_2.c0(1));
                return x2.n_2.a;
            }
            case 3: {
                AppScaffold.warningAction(this.action, composer, L.d_2.c0(1));
                return x2.n_2.a;
            }
            case 4: {
                RangeUtils.iconAction(this.action, composer, L.d_2.c0(1));
                return x2.n_2.a;
            }
            case 5: {
                RangeUtils.iconAction(this.action, composer, L.d_2.c0(1));
                return x2.n_2.a;
            }
            case 6: {
                CloseUtils.closeAction(this.action, composer, L.d_2.c0(1));
                return x2.n_2.a;
            }
            default: {
                CloseUtils.closeAction(this.action, composer, L.d_2.c0(1));
                return x2.n_2.a;
            }
        }
    }
}
