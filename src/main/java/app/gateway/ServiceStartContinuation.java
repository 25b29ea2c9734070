/*
 * Holds resumption state for GatewayService.startTransport, with the service and two Strings in
 * its L$ fields. invokeSuspend saves the result, sets the sign bit of label and re-enters
 * startTransport with null, null and this object.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class ServiceStartContinuation extends E2.c_2 {
    public GatewayService L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public ServiceStartContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.startTransport(this.this$0, null, null, this);
    }
}
