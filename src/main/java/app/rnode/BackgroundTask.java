/*
 * Runs one of three deferred actions chosen by kind. Its inputs are carried untyped in first,
 * second and third, so the constructor's argument order must match the casts in run. Kind 0 stops
 * a BLE scan and then runs a reset action. Kind 1 runs a callback and logs its failure. Any other
 * kind sets up emoji font loading on the given executor.
 */
package app.rnode;

import app.ui2.StateResetAction;
import app.ui2.TextHelpers;

import app.directory.AutoInterface;

import app.support.E;

import android.bluetooth.le.BluetoothLeScanner;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // A kind that does not match the types of its arguments fails with ClassCastException here
        // in run, not at construction.
        switch (this.kind) {
            case 0:
                BluetoothLeScanner bluetoothLeScanner = (BluetoothLeScanner) this.first;
                DeviceScanCallback deviceScanCallback = (DeviceScanCallback) this.second;
                // Any exception from stopScan is swallowed, so the reset action below still runs.
                try {
                    bluetoothLeScanner.stopScan(deviceScanCallback);
                } catch (Exception ignored) {
                }
                ((StateResetAction) this.third).invoke();
                return;
            case 1:
                try {
                    ((Function0) this.first).invoke();
                    return;
                } catch (Exception e) {
                    AutoInterface autoInterface = (AutoInterface) this.second;
                    // A failure after the interface was stopped is not logged. Otherwise the line
                    // reads "auto <networkName>: <third> stopped: <exception>".
                    if (autoInterface.stopped) {
                        return;
                    }
                    autoInterface.logger.invoke(TextHelpers.startBuilder("auto ", autoInterface.networkName, ": ", (String) this.third, " stopped: ").append(e).toString());
                    return;
                }
            default:
                K0.a contextHolder = (K0.a) this.first;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    k1.p_2 config = E.m(contextHolder.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    k1.o_2 loader = (k1.o_2) config.a;
                    // The executor is stored on the loader while holding the loader's lock d,
                    // before the load call below, so it is in place when that call starts.
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    config.a.a(new k1.j_2(callback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // Any Throwable is reported to the callback, including the RuntimeException
                    // for a missing provider or a failure in the load call. The executor is then
                    // shut down.
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
