/*
 * Keeps a HubOperation in L$1 for an RnsRnode.awaitOutcome call and calls awaitOutcome with null,
 * 0L and itself whenever invokeSuspend runs.
 */
package app.relay;

public final class SendContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public HubOperation L$1;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set; its lower bits stay.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitOutcome(null, 0L, this);
    }

    public SendContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
