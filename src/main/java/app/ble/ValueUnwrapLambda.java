/*
 * Suspend lambda that behaves the same way as StatusUnwrapLambda: invoke unwraps the given
 * ChannelOutcome, stores a new ChannelOutcome holding that value on a fresh instance from create,
 * and runs invokeSuspend at once. invokeSuspend rethrows when its resume value is a failure,
 * otherwise it returns the stored value boxed again.
 */
package app.ble;

import app.compose.function.SuspendFunction2;
import app.support.StatusUtils;
import kotlin.Unit;
import channels.ChannelOutcome;
import continuation.ContinuationHandle;
import coroutinesupport.SuspendBlock;

public final class ValueUnwrapLambda extends SuspendBlock implements SuspendFunction2 {
    public Object result;

    public ValueUnwrapLambda(int i, ContinuationHandle completion) {
        super(i, completion);
    }

    @Override
    public final ContinuationHandle create(Object result2, ContinuationHandle completion) {
        ValueUnwrapLambda function2 = new ValueUnwrapLambda(2, completion);
        function2.result = result2;
        return function2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Object outcome = ((ChannelOutcome) value).value;
        ContinuationHandle completion = (ContinuationHandle) continuation;
        return ((ValueUnwrapLambda) create(new ChannelOutcome(outcome), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        StatusUtils.rethrowIfFailure(value);
        return ChannelOutcome.box(((ChannelOutcome) this.result).value);
    }
}
