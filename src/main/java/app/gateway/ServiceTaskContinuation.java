/*
 * Holds resumption state for GatewayService.runServiceTask, with fields for the service, four
 * Strings, an Object, an int and a long. invokeSuspend saves the result, sets the sign bit of
 * label and calls runServiceTask again with null, null and this object.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class ServiceTaskContinuation extends E2.c_2 {
    public Object result;
    public int label;
    public GatewayService L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public String L$4;
    public String L$5;
    public int I$0;
    public long J$0;
    public final GatewayService this$0;

    public ServiceTaskContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.runServiceTask(this.this$0, null, null, this);
    }
}
