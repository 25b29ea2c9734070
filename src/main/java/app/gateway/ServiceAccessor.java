package app.gateway;

import net.talrofen.android.service.GatewayService;

/** GatewayService's static restart call under the name some of its jobs use (DelayedCleanup). */
public final class ServiceAccessor {
    private ServiceAccessor() {
    }

    /** Restarts the running service from the main thread once the current work has returned. */
    public static void scheduleRestart(GatewayService service) {
        GatewayService.scheduleRestart(service);
    }
}
