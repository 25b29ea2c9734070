/*
 * Saved state for a suspended Pacer.sweep call. It carries a source, iterator, key, limit and
 * offset next to the result and label. invokeSuspend stores the resume value, sets label's sign
 * bit and calls owner.sweep(0L, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;
import java.util.Iterator;

public final class ChunkIterator extends BaseContinuation {

    public Pacer  source;
    public Iterator  iterator;
    public String  key;
    public long  limit;
    public long  offset;
    public Object  result;
    public int  label;
    public final Pacer  owner;


    public ChunkIterator(Pacer owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.sweep(0L, this);
    }
}
