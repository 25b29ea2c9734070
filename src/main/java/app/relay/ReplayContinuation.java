/*
 * Keeps fields for an RnsRnode.handleStatus call, including a String in L$3, and calls
 * handleStatus with null and itself whenever invokeSuspend runs.
 */
package app.relay;

public final class ReplayContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR sets only label's sign bit and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleStatus(null, this);
    }

    public ReplayContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
