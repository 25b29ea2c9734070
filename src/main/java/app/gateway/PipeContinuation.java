/*
 * Carries the local state of TransportRouter.dispatchToTransport across suspension in the saved
 * fields. Each resumption stores the result in savedFirst, sets the sign bit of stateBits and
 * calls dispatchToTransport again with a null first argument and this continuation.
 */
package app.gateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipeContinuation extends ContinuationImpl {
    public final TransportRouter owner;
    public int savedIndex;
    public Object savedFirst;
    public String savedA;
    public String savedB;
    public Object savedSecond;
    public Object savedThird;
    public String savedC;
    public String savedD;
    public String savedE;
    public int savedCount;
    public int stateBits;

    public PipeContinuation(TransportRouter transportRouter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = transportRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedFirst = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.dispatchToTransport(null, this);
    }
}
