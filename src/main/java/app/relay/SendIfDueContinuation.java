/*
 * Keeps a HashSet and a HubOperation for a call to the static RnsRnode.sendIfDue. Unlike the other
 * continuations, it holds no RnsRnode reference and is built from a C2.d_2 alone.
 */
package app.relay;

import java.util.HashSet;

public final class SendIfDueContinuation extends E2.c_2 {
    public HashSet L$0;
    public HubOperation L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Calls sendIfDue again with null, null, 0, 0L, null and false, passing itself last.
        return RnsRnode.sendIfDue(null, null, 0, 0L, null, false, this);
    }

    public SendIfDueContinuation(C2.d_2 continuation) {
        super(continuation);
    }
}
