package app.gateway;

import app.relay.HubMessenger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A status item from the Hub's status topic, handed to the hub messenger (HubMessenger.handleStatus). Launched on the service scope by PayloadSender; failures reach the scope's handler.
 */
public final class SendPayloadFallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HubMessenger hub;
    public final String payload;
    public int label;

    public SendPayloadFallbackTask(HubMessenger hub, String payload, Continuation continuation) {
        super(2, continuation);
        this.hub = hub;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendPayloadFallbackTask(this.hub, this.payload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return (((SendPayloadFallbackTask) create(scope, (Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = this.hub.handleStatus(this.payload, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
