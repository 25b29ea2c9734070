/*
 * Keeps the resumed value and an int state for a PreferenceMapper emit; on resume it records the
 * value, sets the top bit of state and re-enters emit with null.
 */
package app.store;

public final class CollectorFlowContinuation extends E2.c_2 {
    public Object result;
    public int state;
    public final PreferenceMapper collector;

    public CollectorFlowContinuation(PreferenceMapper collector, C2.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
