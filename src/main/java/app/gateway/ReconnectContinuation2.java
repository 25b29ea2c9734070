/*
 * Resumable state for the static GatewayService.reconnect, with only the control fields.
 * invokeSuspend saves the resumed value in lastResult, marks labelState, and re-enters reconnect
 * with the service and this frame.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class ReconnectContinuation2 extends E2.c_2 {
    public final GatewayService service;

    public int labelState;
    public Object lastResult;

    public ReconnectContinuation2(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return GatewayService.reconnect(this.service, this);
    }
}
