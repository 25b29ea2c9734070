package app.ui2;

import app.ui.screens.RootBarsKt;

/**
 * Content blocks with one captured value, chosen by kind: 0 the label of a delivery's button
 * (its status), 1 a position row of a lazy list (the Location), 3 a button's label (the String).
 * Each is a three-argument content lambda (scope, Composer, changed flags).
 */
public final class DialogButtonContent implements L2.f_2 {
    public final Object captured;
    public final int kind;

    public DialogButtonContent(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 17) == 16 && composer.B()) {
            composer.O();
            return x2.n_2.a;
        }
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) (Object) composer;
        switch (this.kind) {
            case 0:
                RootBarsKt.ButtonLabel(((MessageDeliveryStatus) this.captured).delivery.status, c, 0);
                break;
            case 1:
                RootBarsKt.LocationRow((android.location.Location) this.captured, c, 0);
                break;
            default:
                RootBarsKt.ButtonLabel((String) this.captured, c, 0);
                break;
        }
        return x2.n_2.a;
    }
}
