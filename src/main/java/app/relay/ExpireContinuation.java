/*
 * Keeps fields for an RnsRnode.runCycle call, including a g3.a in L$1, and calls runCycle with
 * only itself whenever invokeSuspend runs.
 */
package app.relay;

public final class ExpireContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public g3.a L$1;
    public long J$0;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes; its low 31 bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCycle(this);
    }

    public ExpireContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
