/*
 * Keeps fields for an RnsRnode.resendDue call, including an Iterator in L$1, and calls resendDue
 * with 0L and itself whenever invokeSuspend runs.
 */
package app.relay;

import java.util.Iterator;

public final class DrainContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public Iterator L$1;
    public long J$0;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting only the sign bit leaves the low 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resendDue(0L, this);
    }

    public DrainContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
