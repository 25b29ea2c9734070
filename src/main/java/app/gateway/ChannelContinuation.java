/*
 * Carries the resumable state for GatewayService.applyChannelSettings. On resumption,
 * invokeSuspend records the incoming value in lastResult and marks labelState. It then calls
 * applyChannelSettings with a null argument and this frame, returning its result unchanged.
 */
package app.gateway;

import java.util.Map;

import net.talrofen.android.service.GatewayService;

public final class ChannelContinuation extends E2.c_2 {
    public final GatewayService service;

    public int labelState;
    public Object lastResult;
    public Map settings;
    public M2.r_2 route;
    public Object result;

    public ChannelContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return this.service.applyChannelSettings(null, this);
    }
}
