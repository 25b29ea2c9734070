/*
 * Keeps fields for an RnsRnode.runSweep call, including a HashSet in L$1 and a HubOperation in
 * L$4. It calls runSweep with only itself whenever invokeSuspend runs.
 */
package app.relay;

import java.util.HashSet;

public final class ProcessContinuation extends E2.c_2 {
    public int label;
    public RnsRnode L$0;
    public HashSet L$1;
    public Object L$2;
    public Object L$3;
    public HubOperation L$4;
    public long J$0;
    public int I$0;
    public Object result;
    public final RnsRnode this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set, so its low 31 bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSweep(this);
    }

    public ProcessContinuation(RnsRnode rnsRnode, E2.c_2 completion) {
        super(completion);
        this.this$0 = rnsRnode;
    }
}
