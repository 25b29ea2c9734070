/*
 * Unlike the other continuations, it keeps no L$ fields, only result and label. When invokeSuspend
 * runs, it calls RnsRnode.sendMessage with null, 0L, 0 and itself.
 */
package app.relay;

public final class RetryContinuation extends E2.c_2 {
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessage(null, 0L, 0, this);
    }

    public RetryContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
