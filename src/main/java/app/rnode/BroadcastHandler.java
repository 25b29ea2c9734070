/*
 * Receives Android broadcasts in one of two modes picked by kind. Kind 0 waits for the USB
 * permission action and counts down a CountDownLatch held as target. Any other kind waits for the
 * battery-changed action, treats target as a BatteryMonitor, and posts a BatteryUpdate to its
 * handler. Broadcasts with any other action are ignored in both modes.
 */
package app.rnode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import power.BatteryMonitor;
import power.BatteryUpdate;

public final class BroadcastHandler extends BroadcastReceiver {
    /**
     * 0 selects the USB-permission path and every other value selects the battery path; target
     * must match the chosen kind.
     */
    public final int kind;
    /**
     * Cast on every matching receive to CountDownLatch or BatteryMonitor according to kind, so a
     * mismatched pair fails with ClassCastException.
     */
    public final Object target;

    public BroadcastHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "c");
                Intrinsics.checkNotNullParameter(intent, "i");
                if (Intrinsics.areEqual(intent.getAction(), "net.talrofen.android.RNODE_USB_PERMISSION")) {
                    ((CountDownLatch) this.target).countDown();
                    return;
                }
                return;
            default:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    boolean onBattery = false;
                    // A missing plugged extra defaults to -1, so both it and 0 count as on
                    // battery; any positive plug value means external power.
                    if (intent.getIntExtra("plugged", -1) <= 0) {
                        onBattery = true;
                    }
                    ((BatteryMonitor) this.target).handler.post(new BatteryUpdate(1, this, onBattery));
                    return;
                }
                return;
        }
    }
}
