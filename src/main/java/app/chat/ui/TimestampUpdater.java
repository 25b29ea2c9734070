/*
 * Each launch goes through create, which copies the same flag and state, so every run makes the
 * same choice. Switching between a time and null needs a new instance built with the other flag.
 */
package app.chat.ui;

import L.b0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// TimestampUpdater — coroutine that stores System.currentTimeMillis() in the state when enabled, else null.
public final class TimestampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final b0_2 timestampState;

    public TimestampUpdater(boolean enabled, b0_2 timestampState, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.timestampState = timestampState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimestampUpdater(this.enabled, this.timestampState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimestampUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        app.support.E.G($result);
        // Starting from null means a disabled run clears any earlier timestamp instead of leaving
        // it in place.
        Long elapsedTimerSetter = null;
        if (this.enabled) {
            // The time is sampled when invokeSuspend runs, not when the instance was constructed.
            elapsedTimerSetter = new Long(System.currentTimeMillis());
        }
        this.timestampState.setValue(elapsedTimerSetter);
        return Unit.INSTANCE;
    }
}
