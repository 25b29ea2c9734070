/*
 * Suspend lambda over a ChannelOutcome: invoke takes the outcome's inner value, wraps it in a new
 * ChannelOutcome stored on a fresh instance made by create, and runs invokeSuspend on it at once.
 * invokeSuspend rethrows if its resume value is a failure, then returns the stored value boxed
 * again, so the caller gets the outcome value back unchanged.
 */
package app.ble;

import app.compose.function.SuspendFunction2;
import app.support.StatusUtils;
import kotlin.Unit;
import channels.ChannelOutcome;
import continuation.ContinuationHandle;
import coroutinesupport.SuspendBlock;

public final class StatusUnwrapLambda extends SuspendBlock implements SuspendFunction2 {
    public Object result;

    public StatusUnwrapLambda(int i, ContinuationHandle completion) {
        super(i, completion);
    }

    @Override
    public final ContinuationHandle create(Object result2, ContinuationHandle completion) {
        StatusUnwrapLambda function2 = new StatusUnwrapLambda(2, completion);
        function2.result = result2;
        return function2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Object outcome = ((ChannelOutcome) value).value;
        ContinuationHandle completion = (ContinuationHandle) continuation;
        return ((StatusUnwrapLambda) create(new ChannelOutcome(outcome), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        StatusUtils.rethrowIfFailure(value);
        return ChannelOutcome.box(((ChannelOutcome) this.result).value);
    }
}
