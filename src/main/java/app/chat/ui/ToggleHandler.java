/*
 * Replays one AppScaffold.meshNodePanel call with the node, signal, flag and three callbacks
 * stored at construction. The composer comes from invoke's first argument.
 */
package app.chat.ui;

import app.ble.MeshLinkSignal;
import app.ble.MeshNodeInfo;
import app.directory.AppScaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// ToggleHandler — restart lambda for AppScaffold.meshNodePanel: re-invokes it with the captured node, signal, flag and the three callbacks.
public final class ToggleHandler implements Function2 {
    public final MeshNodeInfo store;
    public final MeshLinkSignal policy;
    public final boolean flag;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final Function0 onCancel;

    /**
     * Fields are renamed from the parameters: handle becomes store and signal becomes policy.
     * thunk, thunk2 and thunk3 become onSuccess, onFailure and onCancel, which is also the order
     * they reach meshNodePanel.
     */
    public ToggleHandler(MeshNodeInfo handle, MeshLinkSignal signal, boolean flag, Function0 thunk, Function0 thunk2, Function0 thunk3, int i) {
        this.store = handle;
        this.policy = signal;
        this.flag = flag;
        this.onSuccess = thunk;
        this.onFailure = thunk2;
        this.onCancel = thunk3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The last argument is always the fixed 196609 passed through L.d_2.c0, whatever the
        // constructor received.
        AppScaffold.meshNodePanel(this.store, this.policy, this.flag, this.onSuccess, this.onFailure, this.onCancel, composer, L.d_2.c0(196609));
        return Unit.INSTANCE;
    }
}
