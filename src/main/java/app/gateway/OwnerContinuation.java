/*
 * Resumes the holder's hasImei suspend call. It stores the result, sets the top bit of state while
 * keeping the lower bits, and calls hasImei again with itself.
 */
package app.gateway;

import app.talrofen.util.TaggedHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final TaggedHolder holder;

    public OwnerContinuation(TaggedHolder taggedHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.holder.hasImei(this);
    }
}
