/*
 * Saved state for a suspended SatelliteChain.runChain call. It holds a HubDaoHolder, a
 * PayloadCodec mode, a target chain and a payload. invokeSuspend stores the resume value, sets
 * label's sign bit and calls runChain with five nulls and itself.
 */
package app.dispatch;

import app.coroutines.BaseContinuation;
import app.hub.HubDaoHolder;

public final class ContinuationV extends BaseContinuation {

    public HubDaoHolder  cipher;
    public PayloadCodec  mode;
    public SatelliteChain  target;
    public byte[]  payload;
    public Object  result;
    public int  label;
    public final SatelliteChain  owner;


    public ContinuationV(SatelliteChain owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.runChain(null, null, null, null, null, this);
    }
}
