/*
 * Saved state for a suspended SatelliteChain.seal call. It holds a source and target chain, a key
 * and a payload byte array; the fields are declared after the methods. invokeSuspend sets label's
 * sign bit and calls seal(null, null, null, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationT extends BaseContinuation {

    public ContinuationT(SatelliteChain owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.seal(null, null, null, this);
    }

    public SatelliteChain source;
    public String key;
    public SatelliteChain target;
    public byte[] payload;
    public Object result;
    public int label;
    public final SatelliteChain  owner;
}
