/*
 * Holds suspension state for ReporterRunner.runSteps. When resumed, invokeSuspend saves the
 * result, sets the top bit of resultFlags, and calls runSteps again with placeholder arguments and
 * this object as the last argument. The fields other than lastResult and resultFlags are not set
 * in this class.
 */
package talrofen.hub;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ReporterRunContinuation extends ContinuationImpl {
    public Object lastResult;
    public int resultFlags;
    public ReporterRunner session;
    public final ReporterRunner this$0;
    public Function0 firstStep;
    public Function0 secondStep;
    public Function0 thirdStep;
    public int index;
    public long startedAt;

    public ReporterRunContinuation(ReporterRunner reporterRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = reporterRunner;
    }

    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of resultFlags as
        // they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.runSteps(0, null, null, null, false, this);
    }
}
