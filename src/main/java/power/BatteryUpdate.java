package power;

import app.rnode.BroadcastHandler;

/** Posted to BatteryMonitor.handler: kind 1 stores the plugged state a broadcast reported. */
public final class BatteryUpdate implements Runnable {
    public final int kind;
    public final BroadcastHandler source;
    public final boolean onBattery;

    public BatteryUpdate(int kind, BroadcastHandler source, boolean onBattery) {
        this.kind = kind;
        this.source = source;
        this.onBattery = onBattery;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((BatteryMonitor) this.source.target).onBattery = this.onBattery;
        }
    }
}
