/*
 * Suspension frame for SosManager.acquireFix. The stage, extra, time and step fields keep that
 * function's locals across suspensions, and result keeps the value each resumption brings.
 */
package app.sos;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FixContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object stageA;
    public Object stageB;
    public Object stageC;
    public Object stageD;
    public Serializable extra;
    public Object extraT;
    public long timeMs;
    public int step;
    public final SosManager owner;

    public FixContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // acquireFix is static, so the owner goes in as its first argument, with null and zero
        // values before this frame.
        return SosManager.acquireFix(this.owner, null, 0L, null, 0, 0L, this);
    }
}
