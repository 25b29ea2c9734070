/*
 * DisposableEffect body for a BleNodeManager. When a manager is present, enabled is true, and both
 * hidden and offline are set, it hands a ShowLogFollowResult task for that manager and the context
 * to X2.y_2.q. It always returns a LaunchIfSetCallback built from the same manager, enabled flag
 * and scope, which Compose keeps as the effect's disposal result.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import app.ble.BleNodeManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TileLayerEffect implements Function1 {

    public final BleNodeManager layer;
    public final boolean enabled;
    public final boolean hidden;
    public final boolean offline;
    public final c3.c_2 scope;
    public final Context context;

    public TileLayerEffect(BleNodeManager layer, boolean enabled, boolean hidden, boolean offline, c3.c_2 scope, Context context) {
        this.layer = layer;
        this.enabled = enabled;
        this.hidden = hidden;
        this.offline = offline;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object a) {

        DisposableEffectScope it = (DisposableEffectScope) a;
        Intrinsics.checkNotNullParameter(it, "$this$DisposableEffect");
        c3.c_2 scope = this.scope;
        BleNodeManager layer = this.layer;

        boolean enabled = this.enabled;

        // A null manager or enabled set to false skips the task, but the callback is still
        // returned.
        if (layer != null && enabled) {
            if (this.hidden && this.offline) {
                X2.y_2.q(scope, null, (L2.e_2) (Object) new ShowLogFollowResult(layer, context, null), 3);
            }
        }
        return new LaunchIfSetCallback(layer, enabled, scope);
    }
}
