// Thin JobSupport subclass: N hands on to initParentJob, R to makeCompleting (a CompletableDeferred-like job).
package X2;

public class o_2 extends o0_2 {
    public o_2(boolean active) {
        super(active);
    }

    /** Attaches this job to its parent (null for none). */
    public final void N(g0_2 parent) {
        initParentJob(parent);
    }

    /** Completes this job with the value; false when it was already completing. */
    public final boolean R(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }
}
