/*
 * Reacts to four-argument events for either a Dispatcher or a GatewayService held in target, with
 * kind deciding which cast applies. Kind 0 compares an interface's previous and new
 * ConnectionState and passes a coroutine object for that change to X2.y_2.q with the dispatcher's
 * scope. Any other kind forwards the arguments to GatewayService.routeMessage and returns its
 * result. A target of the wrong type for its kind throws ClassCastException.
 */
package app.gateway;

import app.dispatch.ConnectionState;
import app.dispatch.Dispatcher;
import app.dispatch.HoldChannel;
import app.dispatch.HoldChannelOffline;
import app.dispatch.OnlineNotifyCoroutine;
import app.welrora.delivery.DeliveryMethod;
import net.talrofen.android.service.GatewayService;

import java.util.List;

public final class InterfaceStateHandler implements L2.g_2 {
    public final int kind;
    /**
     * Must be a Dispatcher when kind is 0 and a GatewayService otherwise.
     */
    public final Object target;

    public InterfaceStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object first, Object second, Object third, Object fourth) {
        x2.n_2 unit = x2.n_2.a;
        int i = this.kind;
        String interfaceId = (String) first;
        Object owner = this.target;
        String channelType = (String) second;
        switch (i) {
            case 0:
                ConnectionState connectionState = (ConnectionState) third;
                ConnectionState connectionState2 = (ConnectionState) fourth;
                Dispatcher dispatcher = (Dispatcher) owner;
                ConnectionState connectionState3 = ConnectionState.Online;
                c3.c_2 scope = (c3.c_2) dispatcher.scope;
                // third is the previous state and fourth the new one; any non-Online state moving
                // to Online takes this branch, while Online to Online matches no branch and only
                // returns x2.n_2.a.
                if (connectionState2 == connectionState3 && connectionState != connectionState3) {
                    // interface came online
                    dispatcher.onInterfaceOnline(interfaceId);
                    X2.y_2.q(scope, null, new OnlineNotifyCoroutine(dispatcher, interfaceId, null), 3);
                    break;
                } else if (connectionState2 != connectionState3 && connectionState == connectionState3) {
                    // interface went offline: cancel its pending job
                    X2.Z_2 job = (X2.Z_2) dispatcher.holdJobs.remove(interfaceId);
                    if (job != null) {
                        job.c(null);
                    }
                    X2.y_2.q(scope, null, new HoldChannelOffline(dispatcher, interfaceId, null), 3);
                    break;
                } else if (connectionState2 == ConnectionState.Error && connectionState != connectionState3) {
                    X2.y_2.q(scope, null, new HoldChannel(dispatcher, interfaceId, null), 3);
                    break;
                }
                break;
            default:
                DeliveryMethod deliveryMethod = (DeliveryMethod) third;
                List list = (List) fourth;
                return ((GatewayService) owner).routeMessage(interfaceId, channelType, deliveryMethod, list);
        }
        return unit;
    }
}
