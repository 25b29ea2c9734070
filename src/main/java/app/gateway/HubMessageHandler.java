/*
 * Handles three-argument callbacks for a GatewayService, chosen by kind. Kind 0 records an inbound
 * hub message on the service; any other kind builds a SaveBridgeState task from a key list and two
 * counts and passes it to X2.y_2.q with serviceScope.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

import java.util.List;

public final class HubMessageHandler implements L2.f_2 {
    public final int kind;
    public final GatewayService $gateway;

    public HubMessageHandler(GatewayService gatewayService, int kind) {
        this.kind = kind;
        this.$gateway = gatewayService;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        x2.n_2 unit = x2.n_2.a;
        switch (this.kind) {
            case 0:
                String from = (String) first;
                String text = (String) second;
                RequestRegistry registry = GatewayService.requestRegistry;
                // The sender is passed with "bridge:" through V2.i_2.P1 and then gets a "Hub: "
                // prefix; the third argument is ignored in this branch.
                String prefixed = "Hub: ".concat(V2.i_2.P1(from, "bridge:"));
                this.$gateway.addInboundMessage(prefixed, text);
                return unit;
            default:
                List keys = (List) first;
                // Both counts are unboxed, so a null second or third argument throws
                // NullPointerException.
                int firstCount = (Integer) second;
                int secondCount = (Integer) third;
                GatewayService gatewayService = this.$gateway;
                SaveBridgeState saveBridgeState = new SaveBridgeState(gatewayService, keys, firstCount, secondCount, null);
                X2.y_2.q(gatewayService.serviceScope, null, saveBridgeState, 3);
                return unit;
        }
    }
}
