package app.chat.ui;

import app.ui2.ComposableSingletons3;
import app.ui2.StateResetAction;

/**
 * A field's trailing button or a dialog's dismiss button, chosen by kind: 15 the node's WiFi
 * password's Show/Hide and 20 the Hub password's (the flag flips, StateResetAction 11;
 * DiagnosticsButtonsLambda 12 says which),
 * 16 a dropdown field's arrow (open while the state holds true), 21 the map file deletion's dismiss
 * (the file to delete is cleared, StateResetAction 12), 22 the service restart's (the dialog's flag is
 * cleared, StateResetAction 15). Both dismiss buttons read "Cancel" (ComposableSingletons3's cancel label).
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
        if (kind == 16) {
            I.Dropdowns.trailingIcon((Boolean) state.getValue(), (androidx.compose.runtime.Composer) (Object) composer, 0);
            return x2.n_2.a;
        }
        if (kind == 15 || kind == 20) {
            composer.T(-1475403372);
            Object onToggle = composer.K();
            if (onToggle == L.l_2.a) {
                onToggle = new StateResetAction(11, state);
                composer.d0(onToggle);
            }
            composer.p(false);
            I.f1.h(onToggle, null, false, null, null, null, T.f_2.b(-1889213201, new DiagnosticsButtonsLambda(12, state), composer),
                    composer, 805306368, 510);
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
