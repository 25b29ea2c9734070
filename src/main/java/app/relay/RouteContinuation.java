/*
 * Keeps two String fields for an RnsRnode.keepOwedRepeat call and calls keepOwedRepeat with two
 * nulls and itself whenever invokeSuspend runs.
 */
package app.relay;

public final class RouteContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is changed here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.keepOwedRepeat(null, null, this);
    }

    public RouteContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
