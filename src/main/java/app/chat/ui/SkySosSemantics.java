/*
 * Wraps one Function0 action for two uses, selected by variant. Variant 0 is the body of a
 * semantics block: it calls D0.s_2.f, e and d with "Hold 3 seconds for SOS" and a CallbackAction
 * around the action. Any other variant is a KeyboardActions body that runs the action directly.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkySosSemantics implements Function1 {
    public final int variant;
    public final Function0 action;

    public SkySosSemantics(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                D0.i_2 receiver = (D0.i_2) arg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                D0.s_2.f(receiver, 0);
                D0.s_2.e(receiver, "Hold 3 seconds for SOS");
                D0.s_2.d(receiver, "Hold 3 seconds for SOS", new CallbackAction(this.action, 0));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((y.V_2) arg, "$this$KeyboardActions");
                // The receiver is only checked for null; the action runs on every call, with no
                // further condition.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
