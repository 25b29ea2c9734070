/*
 * Reacts to Bluetooth adapter state broadcasts by updating the BleNodeManager held in
 * GatewayService.bleManager. When the adapter turns on, it publishes true to adapterEnabled, drops
 * any client still held from before and starts a DeferredReconnect if a node address is
 * remembered. When the adapter is off or turning off, it publishes false and tears down the link.
 * With no manager present, a broadcast changes nothing.
 */
package app.gateway;

import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ble.BleNodeManager;
import app.ble.DeferredReconnect;
import app.ble.LinkState;
import net.talrofen.android.service.GatewayService;

public final class BluetoothStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        M2.k_2.f(context, "context");
        M2.k_2.f(intent, "intent");
        // A missing extra yields Integer.MIN_VALUE, which matches none of the handled states, so
        // the receiver returns; 11 (turning on) returns the same way.
        int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
        // 12 is STATE_ON; 10 (STATE_OFF) and 13 (STATE_TURNING_OFF) fall through to the teardown below
        if (intExtra != 10) {
            if (intExtra != 12) {
                if (intExtra != 13) {
                    return;
                }
            } else {
                BleNodeManager companion = GatewayService.bleManager;
                if (companion != null) {
                    a3.W_2 enabledFlow = companion.adapterEnabled;
                    Boolean valueOf = Boolean.valueOf(true);
                    enabledFlow.getClass();
                    enabledFlow.i(null, valueOf);
                    // A client still held when the adapter comes back is closed and the manager
                    // reset first, so any reconnect below starts from a reset state.
                    if (companion.gatt != null) {
                        Log.i("MeshtasticBle", "Bluetooth is back while a client from before is still held; dropping it");
                        // Exceptions from close are swallowed so that gatt is still cleared and
                        // resetState still runs.
                        try {
                            BluetoothGatt bluetoothGatt = companion.gatt;
                            if (bluetoothGatt != null) {
                                bluetoothGatt.close();
                            }
                        } catch (Exception unused) {
                        }
                        companion.gatt = null;
                        companion.resetState();
                    }
                    // Only a remembered connectedAddress triggers a reconnect; the
                    // DeferredReconnect is handed to X2.y_2.q together with the manager's scope.
                    if (companion.connectedAddress != null) {
                        Log.i("MeshtasticBle", "Bluetooth is back; reconnecting to the node");
                        X2.y_2.q(companion.scope, null, new DeferredReconnect(companion, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        BleNodeManager companion2 = GatewayService.bleManager;
        if (companion2 != null) {
            a3.W_2 enabledFlow2 = companion2.adapterEnabled;
            Boolean valueOf2 = Boolean.valueOf(false);
            enabledFlow2.getClass();
            enabledFlow2.i(null, valueOf2);
            // Teardown runs when a client is held or the state is anything but Disconnected, so a
            // link in progress with no client yet is still reset.
            if (companion2.gatt != null || companion2.connectionState.getValue() != LinkState.Disconnected) {
                Log.i("MeshtasticBle", "Bluetooth went off; dropping the node link");
                try {
                    BluetoothGatt bluetoothGatt2 = companion2.gatt;
                    if (bluetoothGatt2 != null) {
                        bluetoothGatt2.close();
                    }
                } catch (Exception unused2) {
                }
                companion2.gatt = null;
                companion2.resetState();
            }
        }
    }
}
