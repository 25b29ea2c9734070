package app.chat.ui;

import kotlin.jvm.functions.Function0;

/**
 * A semantics action over a plain callback. kind 0: runs action and reports it handled (true), as
 * the SOS button's long-press accessibility action (SkySosSemantics).
 */
public final class CallbackAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public CallbackAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
