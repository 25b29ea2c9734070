/*
 * When resumed, it stores the result, sets the top bit of stateBits, and calls
 * DeliveryActionsKt.retryDelivery again with itself as the continuation.
 */
package app.ui2;

public final class RetryContinuation extends E2.c_2 {
    public String key;
    public Object result;
    public int stateBits;

    public RetryContinuation(C2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return DeliveryActionsKt.retryDelivery(null, null, this);
    }
}
