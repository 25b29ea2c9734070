/*
 * Holds a GatewayService together with a callsign and a path string for use as a Callback; the
 * constructor only stores the three values.
 */
package app.gateway;

import app.function.Callback;
import net.talrofen.android.service.GatewayService;

public final class GatewayTask implements Callback {

    public final GatewayService service;

    public final String callsign;

    public final String path;

    public GatewayTask(GatewayService gatewayService, String callsign, String path) {
        this.service = gatewayService;
        this.callsign = callsign;
        this.path = path;
    }
}
