/*
 * Carries the resume value and a state word for a PreferenceMapper emit; invokeSuspend saves the
 * value, sets the state's sign bit and re-enters emit.
 */
package app.store;

public final class FlowEmitContinuation2 extends E2.c_2 {
    public Object result;
    public int state;
    public final PreferenceMapper collector;

    public FlowEmitContinuation2(PreferenceMapper collector, C2.d_2 continuation) {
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
