/*
 * Saved state for a suspended BridgeService.scoreAll call, which takes only the continuation. It
 * holds a service, source collection, iterator and collected output. invokeSuspend stores the
 * resume value, sets label's sign bit and calls scoreAll(this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;
import java.util.Collection;
import java.util.Iterator;

public final class ContinuationF extends BaseContinuation {

    public BridgeService  service;
    public Collection  source;
    public Iterator  iterator;
    public Collection  collected;
    public Object  result;
    public int  label;
    public final BridgeService  owner;


    public ContinuationF(BridgeService owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.scoreAll(this);
    }
}
