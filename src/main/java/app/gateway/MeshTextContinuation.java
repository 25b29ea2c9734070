/*
 * Holds resumption state for GatewayService.handleMeshText, with fields typed for a mesh text
 * message and a String. invokeSuspend saves the result, sets the sign bit of label (label 2 turns
 * negative while its low bits still read 2) and calls handleMeshText again with this object.
 */
package app.gateway;

import net.talrofen.android.ble.MeshtasticProtocol$MeshTextMessage;
import net.talrofen.android.service.GatewayService;

public final class MeshTextContinuation extends E2.c_2 {
    public GatewayService L$0;
    public MeshtasticProtocol$MeshTextMessage L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public MeshTextContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.handleMeshText(this.this$0, null, null, this);
    }
}
