/*
 * Holds resumption state for GatewayService.scheduleInterval: invokeSuspend saves the result, sets
 * the sign bit of label and calls scheduleInterval again with this object, passing null and 0 for
 * its other arguments.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class IntervalContinuation extends E2.c_2 {
    public int I$0;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public IntervalContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.scheduleInterval(this.this$0, null, 0, this);
    }
}
