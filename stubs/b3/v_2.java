// Thin suspend lambda (as kotlinx ChannelFlow.collect's block): in the given scope it emits every
// element of flow.produceImpl(scope) to the collector (FlowKt.emitAll).
package b3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class v_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final a3.m_2 flow;
    private final FlowCollector collector;
    private Object scope;
    private int label;

    public v_2(a3.m_2 flow, FlowCollector collector, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        v_2 copy = new v_2(flow, collector, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((v_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                ReceiveChannel channel = ((ChannelFlow) (Object) flow).produceImpl((CoroutineScope) scope);
                Object r = FlowKt.emitAll(collector, channel, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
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
