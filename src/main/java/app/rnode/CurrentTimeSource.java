/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference, so
 * CURRENT_TIME_MILLIS can be passed wherever a Function0 clock is expected.
 */
package app.rnode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeSource extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeSource CURRENT_TIME_MILLIS = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Returns the current wall-clock time in milliseconds, boxed as a Long.
        return Long.valueOf(System.currentTimeMillis());
    }
}
