/*
 * Holds resumption state for GatewayService.connect: when resumed, invokeSuspend stores the
 * result, sets the sign bit of label while keeping its low bits, and calls connect again with this
 * object.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class ConnectContinuation extends E2.c_2 {
    public GatewayService L$0;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public ConnectContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.connect(this.this$0, this);
    }
}
