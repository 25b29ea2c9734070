/*
 * Holds the saved state and resume flag for a suspended SosState.resume call; on resumption it
 * records the result, sets state's sign bit and calls SosState.resume again with itself.
 */
package app.mesh.rns;

public final class ClientSessionContinuation extends E2.c_2 {
    public SosState savedState;
    public Object result;
    public int state;
    public final SosState outer;

    public ClientSessionContinuation(SosState sosState, E2.c_2 continuation) {
        super(continuation);
        this.outer = sosState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        Object obj2 = SosState.resume(this.outer, this);
        return obj2;
    }
}
