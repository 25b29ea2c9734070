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

    /**
     * Asks the running service for a satellite session now (GatewayService.restartSessions: the
     * SBD link checks the mailbox and sends what waits). Nothing happens when the service is not
     * running. Called by StateResetAction mode 2 after it closes its dialog.
     */
    public static void triggerSync() {
        GatewayService service = GatewayService.instance;
        if (service != null) {
            GatewayService.restartSessions(service);
        }
    }
}
