package app.ui2;

import app.ble.ClientSession;

/**
 * Turns a Boolean into a job started on scope. Mode 0 uses ToggleFlagSetter, and any other mode
 * uses IndexedFlagSetter.
 */
public final class ToggleActionLambda implements L2.c_2 {
    public final int mode;
    public final X2.w_2 scope;
    public final ClientSession repository;

    public ToggleActionLambda(X2.w_2 coroutineScope, ClientSession clientSession, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.repository = clientSession;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before any job is started.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (mode) {
            case 0:
                ToggleFlagSetter setter = new ToggleFlagSetter(this.repository, booleanValue, null);
                X2.y_2.q(this.scope, null, setter, 3);
                return x2.n_2.a;
            default:
                IndexedFlagSetter setter2 = new IndexedFlagSetter(this.repository, booleanValue, null);
                X2.y_2.q(this.scope, null, setter2, 3);
                return x2.n_2.a;
        }
    }
}
