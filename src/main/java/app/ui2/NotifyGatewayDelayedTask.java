package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The coroutine launched to ask the node for its config again after a short wait
 * (NotifyGatewayDelayedTaskKt.notifyGatewayDelayed).
 */
public final class NotifyGatewayDelayedTask extends SuspendLambda implements L2.e_2 {
    public int label;

    public NotifyGatewayDelayedTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyGatewayDelayedTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyGatewayDelayedTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (NotifyGatewayDelayedTaskKt.notifyGatewayDelayed(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
