/*
 * Keeps fields for an RnsRnode.resendFor call, among them an Iterator in L$2 and an int in I$0. It
 * calls resendFor with null and itself whenever invokeSuspend runs.
 */
package app.relay;

import java.util.Iterator;

public final class ListContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public String L$1;
    public Iterator L$2;
    public String L$3;
    public int I$0;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE changes only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resendFor(null, this);
    }

    public ListContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
