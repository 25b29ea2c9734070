/*
 * Shows a button whose click object is a ConfirmAction built from onDismiss, the MeshError and
 * four state holders. Its content is NodeLambdas.confirmButtonText, and isVisible is passed as its
 * third argument.
 */
package app.ui2;

import mesh.MeshError;

public final class ErrorDialogContent implements L2.e_2 {
    public final MeshError error;
    public final boolean isVisible;
    public final L2.c_2 onDismiss;
    public final L.b0_2 textState;
    public final L.g0_2 progressState;
    public final L.b0_2 flagState;
    public final L.b0_2 countState;

    public ErrorDialogContent(L2.c_2 onDismiss, MeshError error, boolean isVisible, L.b0_2 textState,
            L.g0_2 progressState, L.b0_2 flagState, L.b0_2 countState) {
        this.onDismiss = onDismiss;
        this.error = error;
        this.isVisible = isVisible;
        this.textState = textState;
        this.progressState = progressState;
        this.flagState = flagState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits of changedArg are 2 and B() returns true, only O() runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            composer.T(1639444987);
            boolean changedDismiss = composer.f(this.onDismiss);
            MeshError error = this.error;
            // error goes through h instead of f. Only onDismiss and error decide reuse, so a
            // change in any of the four states alone keeps the ConfirmAction built earlier.
            boolean invalid = changedDismiss | composer.h(error);
            Object cached = composer.K();
            // A new ConfirmAction is also built when K() returns L.l_2.a, and it is stored with d0
            // before use.
            if (invalid || cached == L.l_2.a) {
                L.b0_2 textState = this.textState;
                L.g0_2 progressState = this.progressState;
                L2.c_2 onDismiss = this.onDismiss;
                L.b0_2 flagState = this.flagState;
                L.b0_2 countState = this.countState;
                ConfirmAction action = new ConfirmAction(onDismiss, error, textState, progressState, flagState,
                        countState);
                composer.d0(action);
                cached = action;
            }
            L2.a onConfirm = (L2.a) cached;
            composer.p(false);
            T.a content = NodeLambdas.confirmButtonText;
            I.f1.b(onConfirm, null, this.isVisible, null, null, null, null, null, content, composer, 805306368, 506);
        }
        return x2.n_2.a;
    }
}
