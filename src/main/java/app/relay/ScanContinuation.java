/*
 * Keeps an Iterator in L$1 for an RnsRnode.flushOutbox call and calls flushOutbox with only itself
 * whenever invokeSuspend runs.
 */
package app.relay;

import java.util.Iterator;

public final class ScanContinuation extends E2.c_2 {
    public RnsRnode L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit leaves the low 31 bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flushOutbox(this);
    }

    public ScanContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
