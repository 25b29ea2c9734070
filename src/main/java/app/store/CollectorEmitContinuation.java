/*
 * Holds the resume value and a state word for one PreferenceMapper emit call; invokeSuspend stores
 * the value, sets the state's sign bit and calls emit again.
 */
package app.store;

public final class CollectorEmitContinuation extends E2.c_2 {
    public Object result;
    public int state;
    public final PreferenceMapper collector;

    public CollectorEmitContinuation(PreferenceMapper collector, C2.d_2 continuation) {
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
