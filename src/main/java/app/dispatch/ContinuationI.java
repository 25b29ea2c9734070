/*
 * Saved state for a suspended Dispatcher.dispatch call, the widest frame here. It holds text
 * pieces (separator, value, prefix, suffix, name, key), an AccessRules router and Verdict, a byte
 * array, an iterator and three int counters.
 */
package app.dispatch;

import access.AccessRules;
import app.coroutines.BaseContinuation;
import java.util.Iterator;

public final class ContinuationI extends BaseContinuation {

    public String  separator;
    public String  value;
    public String  prefix;
    public Dispatcher  dispatcher;
    public String  name;
    public AccessRules.Verdict  config;
    public byte[]  bytes;
    public String  suffix;
    public Iterator  iterator;
    public int  index;
    public int  total;
    public int  count;
    public AccessRules  router;
    public Object  result;
    public String  key;
    public int  label;
    public final Dispatcher  owner;


    public ContinuationI(Dispatcher owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry; dispatch is then called with three null arguments
        // and this object as its continuation.
        label |= Integer.MIN_VALUE;
        return owner.dispatch(null, null, null, this);
    }
}
