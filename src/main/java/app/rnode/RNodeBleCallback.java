package app.rnode;

import app.ble.KeyedStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that waits for a queued GATT operation to finish and returns its status (an
 * Integer, 0 for success). DispatchTask kind 1 runs it under runBlocking for the UART notify
 * descriptor write.
 */
public class RNodeBleCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyedStore store;
    public int label;

    public RNodeBleCallback(KeyedStore store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RNodeBleCallback(this.store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RNodeBleCallback) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object status = this.store.status.await(this);
                return status == suspended ? suspended : status;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
