package app.gateway;

import android.content.Context;

import net.talrofen.android.service.GatewayService;

/**
 * The companion of GatewayService (GatewayService.Companion): carries the restart calls that
 * callers reach through it. GatewayCompanion and GatewayServiceCompanion extend it.
 */
public class ServiceCompanion {
    /** Stops the gateway service and starts it again. */
    public final void restart(Context context) {
        GatewayService.restart(context);
    }

    /** Restarts the running service once the current work has returned. */
    public final void scheduleRestart(GatewayService service) {
        GatewayService.scheduleRestart(service);
    }
}
