/*
 * Continuation for LinkScheduler.drain. On resumption it stores the result, sets state's sign bit
 * and calls drain again with itself, keeping the scheduler in service across the suspension.
 */
package app.mesh.rns;

public final class ReceiveContinuation extends E2.c_2 {
    public LinkScheduler service;
    public Object result;
    public int state;
    public final LinkScheduler outer;

    public ReceiveContinuation(LinkScheduler linkScheduler, E2.c_2 continuation) {
        super(continuation);
        this.outer = linkScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        Object obj2 = LinkScheduler.drain(this.outer, this);
        return obj2;
    }
}
