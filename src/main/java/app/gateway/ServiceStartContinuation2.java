/*
 * Resumable state for GatewayService.startGateway. Each resumption stores its value in lastResult
 * and sets the sign bit of labelState, so the state reads negative. It then calls startGateway
 * with this frame, handing back what it returns.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class ServiceStartContinuation2 extends E2.c_2 {
    public final GatewayService service;

    public GatewayService activeService;
    public int labelState;
    public Object lastResult;

    public ServiceStartContinuation2(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return this.service.startGateway(this);
    }
}
