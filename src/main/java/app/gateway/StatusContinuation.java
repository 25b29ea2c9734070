/*
 * Holds resumption state for GatewayService.updateStatus, with fields for the service, three
 * Strings and an int. invokeSuspend saves the result, sets the sign bit of label and calls
 * updateStatus again with null and this object.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class StatusContinuation extends E2.c_2 {
    public GatewayService L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public int I$0;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public StatusContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.updateStatus(this.this$0, null, this);
    }
}
