/*
 * Holds resumption state for GatewayService.reportToHub: invokeSuspend records the result, sets
 * the sign bit of label and re-enters reportToHub with this object, passing null for its four
 * other arguments. None of the L$ fields is assigned in this class.
 */
package app.gateway;

import app.tunnel.BridgeConfig;
import net.talrofen.android.hub.HubReporter;
import net.talrofen.android.service.GatewayService;

public final class HubReportContinuation extends E2.c_2 {
    public int label;
    public GatewayService L$0;
    public HubReporter L$1;
    public String L$2;
    public String L$3;
    public BridgeConfig L$4;
    public String L$5;
    public Object result;
    public final GatewayService this$0;

    public HubReportContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.reportToHub(this.this$0, null, null, null, null, this);
    }
}
