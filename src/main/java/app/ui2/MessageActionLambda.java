/*
 * Two-argument composable callback whose kind, fixed at construction, picks what it draws for the
 * captured message: kind 0 calls ItemGroups.render, and every other kind calls
 * CloseUtils.closeDialog.
 */
package app.ui2;

import net.talrofen.android.data.Message;

import app.directory.CloseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageActionLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Message message;

    public MessageActionLambda(Message message, int changedFlags, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Both branches pass L.d_2.c0(1) as the changed flags rather than the incoming
                // changedArg.
                int changed = L.d_2.c0(1);
                ItemGroups.render(this.message, composer, changed);
                return Unit.INSTANCE;
            default:
                int changedDefault = L.d_2.c0(1);
                CloseUtils.closeDialog(this.message, composer, changedDefault);
                return Unit.INSTANCE;
        }
    }
}
