/*
 * Coroutine body that checks whether the owner BleNodeManager still holds the same BluetoothGatt
 * this watchdog was created with. If it does, the body logs that the link takes no operations,
 * disconnects, and launches ReconnectAfterDelay for the last connected address. create builds a
 * fresh copy for each run, and invoke runs that copy at once and returns Unit.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import app.compose.function.SuspendFunction2;
import app.continuation.Continuation;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import app.suspend.SuspendLambda;

public final class GattWatchdog extends SuspendLambda implements SuspendFunction2 {
    public final BleNodeManager owner;
    public final BluetoothGatt gatt;

    public GattWatchdog(BleNodeManager owner, BluetoothGatt gatt, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.gatt = gatt;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GattWatchdog(owner, gatt, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation backing = (Continuation) p2;
        GattWatchdog lambda = (GattWatchdog) create((CoroutineScope) p1, backing);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusUtils.rethrowIfFailure(result);
        BleNodeManager owner = this.owner;
        // The check compares by identity, so a watchdog armed for an earlier connection does
        // nothing once a newer gatt has replaced it.
        if (owner.gatt == this.gatt) {
            Log.w("MeshtasticBle", "The node link takes no operations at all; reconnecting");
            String address = owner.connectedAddress;
            // Without a known address there is nothing to reconnect to, so the link is neither
            // dropped nor restarted.
            if (address != null) {
                owner.disconnect();
                CoroutineLauncher.launch(owner.scope, null, new ReconnectAfterDelay(owner, address, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
