/*
 * Keeps fields for an RnsRnode.handleDelivery call, including a HubDelivery in L$1, and calls
 * handleDelivery with a null delivery and itself whenever invokeSuspend runs.
 */
package app.relay;

public final class CommitContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public HubDelivery L$1;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set here; the other bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleDelivery(null, this);
    }

    public CommitContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
