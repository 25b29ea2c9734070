/*
 * Wraps one HubReporter ping as a two-argument suspend function. invoke casts the first argument
 * to CoroutineScope, builds a fresh job through create with the same reporter and the given
 * continuation, and runs invokeSuspend at once. invokeSuspend returns the ping result boxed as a
 * Long, with no suspension point in between.
 */
package app.ui2;

import app.support.StatusUtils;
import app.coroutines.SuspendLambda;
import app.continuation.Continuation;
import app.scope.CoroutineScope;
import app.compose.function.SuspendFunction2;
import app.kotlin.unit.Unit;
import net.talrofen.android.hub.HubReporter;

public final class HubPingJob extends SuspendLambda implements SuspendFunction2 {
    public final HubReporter reporter;

    public HubPingJob(HubReporter hubReporter, Continuation continuation) {
        super(2, continuation);
        this.reporter = hubReporter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HubPingJob(this.reporter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HubPingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // ping runs only if rethrowIfFailure returns normally for the incoming value.
        StatusUtils.rethrowIfFailure(obj);
        return new Long(this.reporter.ping());
    }
}
