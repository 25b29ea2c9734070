/*
 * Holds resumption state for GatewayService.loadKeys, with a SecureKeyStore field in L$3 and
 * untyped values in L$0 to L$2. On resumption invokeSuspend saves the result, sets the sign bit of
 * label and re-enters loadKeys with this object.
 */
package app.gateway;

import net.talrofen.android.crypto.SecureKeyStore;
import net.talrofen.android.service.GatewayService;

public final class KeyStoreContinuation extends E2.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public SecureKeyStore L$3;
    public Object result;
    public int label;
    public final GatewayService this$0;

    public KeyStoreContinuation(GatewayService gatewayService, E2.c_2 continuation) {
        super(continuation);
        this.this$0 = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return GatewayService.loadKeys(this.this$0, null, null, this);
    }
}
