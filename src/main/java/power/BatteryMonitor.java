package power;

import android.os.Handler;

/**
 * Whether the device runs on battery, from the BATTERY_CHANGED broadcasts (app.rnode.BroadcastHandler
 * kind 1 posts each change to handler as a BatteryUpdate).
 */
public final class BatteryMonitor {
    public final Handler handler;
    /** True while no charger is plugged in; written on handler's thread. */
    public volatile boolean onBattery;

    public BatteryMonitor(Handler handler) {
        this.handler = handler;
    }
}
