package app.chat.ui;

import app.ui2.ComposableSingletons3;
import app.ui2.StateResetAction;

/**
 * A dialog's dismiss button, chosen by kind: 21 the map file deletion's (the file to delete is
 * cleared, StateResetAction 12), 22 the service restart's (the dialog's flag is cleared,
 * StateResetAction 15). Both read "Cancel" (ComposableSingletons3's cancel label).
 */
public final class ThemeLambda implements L2.e_2 {
    public final int kind;
    public final L.b0_2 state;

    public ThemeLambda(int kind, L.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
            return x2.n_2.a;
        }
        composer.T(1290734211);
        Object onDismiss = composer.K();
        if (onDismiss == L.l_2.a) {
            onDismiss = new StateResetAction(kind == 21 ? 12 : 15, (runtime.MutableState) (Object) state);
            composer.d0(onDismiss);
        }
        composer.p(false);
        I.f1.h(onDismiss, null, false, null, null, null, ComposableSingletons3.composable91, composer, 805306368, 510);
        return x2.n_2.a;
    }
}
