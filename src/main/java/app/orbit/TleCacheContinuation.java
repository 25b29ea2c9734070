package app.orbit;

import coroutines.BaseContinuation;
import net.talrofen.android.data.TleCacheDao;

import java.util.List;

/**
 * Continuation state for TleRepository.cacheTles.
 */
public final class TleCacheContinuation extends BaseContinuation {

    /**
     * Values kept across a suspension point so cacheTles can restore them when resumed.
     */
    public List savedTles;
    public TleCacheDao savedDao;
    public long savedLong;
    public Object result;
    public int label;
    public final TleRepository owner;

    public TleCacheContinuation(TleRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // cacheTles is called on owner. The sign bit set above marks this
        // call as a resumption.
        return this.owner.cacheTles(null, this);
    }
}
