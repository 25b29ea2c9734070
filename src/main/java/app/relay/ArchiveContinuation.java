/*
 * Keeps fields for an RnsRnode.sendTo call and, each time invokeSuspend runs, calls sendTo again
 * with two nulls and itself.
 */
package app.relay;

public final class ArchiveContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public long J$0;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendTo(null, null, this);
    }

    public ArchiveContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
