/*
 * Resumable state for GatewayService.updatePosition. Here the resumed value goes into result, not
 * lastResult. invokeSuspend then marks labelState and calls updatePosition with three nulls and
 * this frame. The key, name and payload fields are never set by this class itself.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class PositionUpdateContinuation extends E2.c_2 {
    public final GatewayService service;

    public GatewayService activeService;
    public String key;
    public Object lastResult;
    public String name;
    public int labelState;
    public Object result;
    public Object payload;

    public PositionUpdateContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        GatewayCompanion companion = GatewayService.Companion;
        return this.service.updatePosition(null, null, null, this);
    }
}
