/*
 * Immutable settings bundle that RNodeDevice reads for its device name, link kind, radio
 * parameters, beacon text and interval, and callbacks. The constructor takes eight values and
 * fixes the rest: flow control is always on, the clock is CurrentTimeSource.CURRENT_TIME_MILLIS
 * and the scheduler is a ValueMapper built with 11.
 */
package app.rnode;

import app.welrora.delivery.ValueMapper;
import app.mesh.rns.DispatchFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Channel {
    public final String deviceName;
    public final ConnectionType connectionType;
    public final RadioParams params;
    public final boolean flowControl;
    public final String beaconData;
    public final long beaconInterval;
    public final DispatchFunction onPacket;
    public final DispatchFunction onError;
    public final Function1 logger;
    public final Function0 clock;
    public final Function1 scheduler;

    public Channel(String deviceName, ConnectionType connectionType, RadioParams params, String beaconData, long beaconInterval, DispatchFunction onPacket, DispatchFunction onError, ValueMapper logger) {
        CurrentTimeSource defaultClock = CurrentTimeSource.CURRENT_TIME_MILLIS;
        ValueMapper valueMapper = new ValueMapper(11);
        // Only params is checked for null here; every other argument is stored as given, and
        // RNodeDevice calls beaconData.length() and logger.invoke without null checks.
        Intrinsics.checkNotNullParameter(params, "params");
        this.deviceName = deviceName;
        this.connectionType = connectionType;
        this.params = params;
        this.flowControl = true;
        this.beaconData = beaconData;
        this.beaconInterval = beaconInterval;
        this.onPacket = onPacket;
        this.onError = onError;
        this.logger = logger;
        this.clock = defaultClock;
        this.scheduler = valueMapper;
    }
}
