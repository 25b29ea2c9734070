/*
 * Holds the suspended state of GatewayService.connect in the saved fields. Each resumption stores
 * the result, sets the sign bit of stateBits and re-enters connect with this continuation and a
 * false flag.
 */
package app.gateway;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.talrofen.android.service.GatewayService;

public final class ConnectContinuation2 extends ContinuationImpl {
    public final GatewayService owner;
    public boolean savedFlag;
    public int stateBits;
    public Object savedA;
    public Object savedB;
    public Object savedC;

    public ConnectContinuation2(GatewayService gatewayService, Continuation continuation) {
        super(continuation);
        this.owner = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedA = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return GatewayService.connect(this.owner, false, this);
    }
}
