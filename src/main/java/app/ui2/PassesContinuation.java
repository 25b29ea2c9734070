/*
 * Suspend-state object that keeps the value it was resumed with and re-enters I3.M_2.F with
 * itself.
 */
package app.ui2;

public final class PassesContinuation extends E2.c_2 {
    public Object result;

    public int state;

    public PassesContinuation(C2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2;
        this.result = object;
        // sign bit marks this call as a resumption
        this.state |= 0x80000000;
        // The value returned by I3.M_2.F goes straight back to the caller that resumed this
        // object.
        object2 = I3.M_2.F(null, this);
        return object2;
    }
}
