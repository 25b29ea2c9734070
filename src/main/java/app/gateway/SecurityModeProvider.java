/*
 * Answers a no-argument call for a GatewayService in one of two ways chosen by kind. Kind 0 maps
 * the service's securityMode string to the mode it reports. Any other kind builds a DelayedCleanup
 * task, passes it to X2.y_2.q with serviceScope, and returns x2.n_2.a.
 */
package app.gateway;

import app.dispatch.SatelliteChain;
import net.talrofen.android.service.GatewayService;

public final class SecurityModeProvider implements L2.a {
    public final int kind;
    public final GatewayService $gateway;

    public SecurityModeProvider(GatewayService gatewayService, int kind) {
        this.kind = kind;
        this.$gateway = gatewayService;
    }

    @Override
    public final Object invoke() {
        String mode = null;
        switch (this.kind) {
            case 0:
                GatewayService gatewayService = this.$gateway;
                SatelliteChain satelliteChain = SatelliteChain.INSTANCE;
                String str = gatewayService.securityMode;
                if (str != null) {
                    // Hash codes are compared first and then confirmed with equals, so only these
                    // exact lowercase strings match; a null, empty or unknown mode, or one that
                    // differs only in case, leaves mode null and returns null.
                    switch (str.hashCode()) {
                        case -1106578487:
                            // the legacy mode is reported as sealed
                            if (str.equals("legacy")) {
                                return "sealed";
                            }
                            break;
                        case -906342564:
                            if (str.equals("sealed")) {
                                return "sealed";
                            }
                            break;
                        case 106748362:
                            if (str.equals("plain")) {
                                return "plain";
                            }
                            break;
                    }
                }
                return mode;
            default:
                GatewayService gatewayService2 = this.$gateway;
                DelayedCleanup delayedCleanup = new DelayedCleanup(gatewayService2, null);
                X2.y_2.q(gatewayService2.serviceScope, null, delayedCleanup, 3);
                return x2.n_2.a;
        }
    }
}
