/*
 * Keeps the state of GatewayService.resolveDestination across suspension, including a saved
 * Destination. Resuming stores the result in savedA, sets the sign bit of stateBits and calls
 * resolveDestination again with the owner and this continuation.
 */
package app.gateway;

import app.transport.spp.Destination;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.talrofen.android.service.GatewayService;

public final class ServiceStateContinuation extends ContinuationImpl {
    public final GatewayService owner;
    public Destination savedRequest;
    public int stateBits;
    public Object savedA;
    public Object savedB;

    public ServiceStateContinuation(GatewayService gatewayService, Continuation continuation) {
        super(continuation);
        this.owner = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedA = obj;
        this.stateBits |= Integer.MIN_VALUE;
        GatewayService gatewayService = this.owner;
        return GatewayService.resolveDestination(gatewayService, this);
    }
}
