/*
 * Holds resumption state for GatewayService.sendPayload, with fields for a ModemLink, a byte
 * array, a String and a long. invokeSuspend stores the result, sets the sign bit of label and
 * calls sendPayload on this$0 with null, null, 0L and this object.
 */
package app.gateway;

import app.transport.spp.ModemLink;
import net.talrofen.android.service.GatewayService;

public final class SendContinuation extends E2.c_2 {
    public Object L$0;
    public ModemLink L$1;
    public byte[] L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public SendContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        RequestRegistry registry = GatewayService.requestRegistry;
        return this.this$0.sendPayload(null, null, 0L, this);
    }
}
