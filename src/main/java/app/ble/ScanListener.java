/*
 * Passes Bluetooth LE scan callbacks to the owner BleNodeManager. Each result goes to a
 * ScanResultEmitter coroutine in the owner's scope. A scan failure launches ScanFailureLogger with
 * the error code and sets connectionState to LinkState.Disconnected.
 */
package app.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import app.check.KotlinChecks;
import app.coroutines.CoroutineLauncher;
import flows.ServiceHandle;

public final class ScanListener extends ScanCallback {

    public final BleNodeManager owner;

    public ScanListener(BleNodeManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        BleNodeManager owner = this.owner;
        CoroutineLauncher.launch(owner.scope, null, new ScanFailureLogger(owner, errorCode, null), 3);
        LinkState state = LinkState.Disconnected;
        ServiceHandle handle = owner.connectionState;
        // getClass() forces a null check on connectionState before setValue is called.
        handle.getClass();
        handle.setValue(null, state);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        KotlinChecks.checkNotNullParameter(result, "result");
        BleNodeManager owner = this.owner;
        CoroutineLauncher.launch(owner.scope, null, new ScanResultEmitter(owner, result, null), 3);
    }
}
