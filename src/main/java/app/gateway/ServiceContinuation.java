/*
 * Keeps the state of GatewayService.runServiceTask across suspension, including a saved service
 * and queue entry. Resuming stores the result in savedResult, sets the sign bit of stateBits and
 * calls runServiceTask with the owner, null and this continuation.
 */
package app.gateway;

import app.queue.QueueEntry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.talrofen.android.service.GatewayService;

public final class ServiceContinuation
extends ContinuationImpl {
    public final GatewayService owner;
    public int stateBits;
    public GatewayService savedService;
    public QueueEntry savedEntry;
    public Object savedResult;

    public ServiceContinuation(GatewayService gatewayService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.savedResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        GatewayService gatewayService = this.owner;

        return GatewayService.runServiceTask(gatewayService, null, this);
    }
}
