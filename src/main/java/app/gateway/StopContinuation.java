/*
 * Holds resumption state for GatewayService.stopTransport, with fields for the service and two
 * Strings. invokeSuspend saves the result, sets the sign bit of label and calls stopTransport
 * again with null and this object.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class StopContinuation extends E2.c_2 {
    public GatewayService L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public StopContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.stopTransport(this.this$0, null, this);
    }
}
