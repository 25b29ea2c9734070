/*
 * Carries the locals of a suspended LinkScheduler.tick call: scheduler, bytes, peer, iterator and
 * name. On resumption it stores the result, sets state's sign bit and calls tick again with
 * itself, so tick can tell a resumption from a first call.
 */
package app.mesh.rns;

import java.util.Iterator;

public final class ProcessContinuation extends E2.c_2 {
    public LinkScheduler service;
    public byte[] data;
    public M2.t_2 peer;
    public Iterator iterator;
    public String name;
    public Object result;
    public int state;
    public final LinkScheduler outer;

    public ProcessContinuation(LinkScheduler linkScheduler, E2.c_2 continuation) {
        super(continuation);
        this.outer = linkScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.outer.tick(this);
        return obj2;
    }
}
