/*
 * Resumable state for GatewayService.stopGateway, with a RadioParams field named scanner beside
 * the control fields. invokeSuspend records the resumed value in lastResult and marks labelState.
 * It then calls stopGateway with this frame, returning its result unchanged.
 */
package app.gateway;

import app.rnode.RadioParams;
import net.talrofen.android.service.GatewayService;

public final class ServiceStopContinuation extends E2.c_2 {
    public final GatewayService service;

    public GatewayService activeService;
    public int labelState;
    public Object lastResult;
    public RadioParams scanner;

    public ServiceStopContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        GatewayCompanion companion = GatewayService.Companion;
        return this.service.stopGateway(this);
    }
}
