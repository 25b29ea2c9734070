package app.ui2;

import app.ble.MeshNodeInfo;
import app.chat.ui.NodeSignal;
import app.directory.ByteUtils;

/**
 * Holds the arguments for one ByteUtils.NodeCard call. The second invoke argument is only
 * cast-checked, and c0 always gets 1.
 */
public final class SettingsActionLambda implements L2.e_2 {
    public final MeshNodeInfo settings;
    public final NodeSignal profile;
    public final boolean enabled;
    public final long durationMillis;
    public final L2.a onDone;

    public SettingsActionLambda(MeshNodeInfo meshNodeInfo, NodeSignal nodeSignal, boolean z, long j, L2.a thunk, int i) {
        this.settings = meshNodeInfo;
        this.profile = nodeSignal;
        this.enabled = z;
        this.durationMillis = j;
        this.onDone = thunk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        ByteUtils.NodeCard(settings, profile, enabled, durationMillis, onDone, composer, L.d_2.c0(1));
        return x2.n_2.a;
    }
}
