/*
 * Checks whether a link is connected and, if so, takes pending data from the static HubDaoHolder
 * and builds an IridiumBurstSender for it, passing that to X2.y_2.q with the gateway's
 * serviceScope. invoke makes a fresh instance bound to the same link and gateway and runs
 * invokeSuspend once, returning x2.n_2.a.
 */
package app.gateway;

import app.hub.HubDaoHolder;
import app.transport.spp.Destination;
import app.transport.spp.LinkState;
import net.talrofen.android.service.GatewayService;

public final class SendPendingDataAction extends E2.j_2 implements L2.c_2 {
    public final GatewayService $gateway;
    public final Destination $monitor;

    public SendPendingDataAction(C2.d_2 continuation, Destination destination, GatewayService gatewayService) {
        super(1, continuation);
        this.$monitor = destination;
        this.$gateway = gatewayService;
    }

    @Override
    public final C2.d_2 create(C2.d_2 continuation) {
        return new SendPendingDataAction(continuation, this.$monitor, this.$gateway);
    }

    @Override
    public final Object invoke(Object continuation) {
        SendPendingDataAction sendPendingDataAction = (SendPendingDataAction) create((C2.d_2) continuation);
        x2.n_2 unit = x2.n_2.a;
        sendPendingDataAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        app.support.E.G(value);
        // The state is read once here; in any other state, or with no HubDaoHolder, takePending is
        // never called.
        if (this.$monitor.state.getValue() == LinkState.Connected) {
            HubDaoHolder hubDaoHolder = GatewayService.hubDaoHolder;
            if (hubDaoHolder != null) {
                x2.f_2 pending = hubDaoHolder.takePending();
                byte[] first = (byte[]) pending.c;
                int count = ((Number) pending.d).intValue();
                // A null array or a count of zero or less sends nothing; for example, count 3 with
                // a non-null array starts one sender for all three.
                if (first != null && count > 0) {
                    GatewayService gatewayService = this.$gateway;
                    X2.y_2.q(gatewayService.serviceScope, null, new IridiumBurstSender(gatewayService, first, count, null), 3);
                }
            }
        }
        return x2.n_2.a;
    }
}
