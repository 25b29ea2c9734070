package app.ui2;

import android.content.Context;

/**
 * The service restart dialog's confirm button (kind 1): the dialog closes and the gateway service is
 * stopped and started again (ShareActionHandler kind 1). It reads as the restart button does.
 */
public final class ConfirmDialogLambda implements L2.e_2 {
    public final Context context;
    public final L.b0_2 showDialog;
    public final int kind;

    public ConfirmDialogLambda(Context context, L.b0_2 showDialog, int kind) {
        this.context = context;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
            return x2.n_2.a;
        }
        composer.T(-1718021574);
        boolean changed = composer.h(context);
        Object onConfirm = composer.K();
        if (changed || onConfirm == L.l_2.a) {
            onConfirm = new ShareActionHandler(kind, context, (androidx.compose.runtime.MutableState) (Object) showDialog);
            composer.d0(onConfirm);
        }
        composer.p(false);
        I.f1.h(onConfirm, null, false, null, null, null, ComposableSingletons3.restartLabel, composer, 805306368, 510);
        return x2.n_2.a;
    }
}
