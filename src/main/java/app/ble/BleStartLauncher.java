package app.ble;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the firmware screen launches on FirmwareUpdater2.scope: one update of the node at
 * {@code address} with {@code image} (FirmwareUpdater2.runUpdate). The manager may be null when no
 * node is connected; the update then skips the disconnect and the reconnect.
 */
public final class BleStartLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final BleNodeManager manager;
    public final String address;
    public final ImageData image;
    public int label;

    public BleStartLauncher(Context context, BleNodeManager manager, String address, ImageData image, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.manager = manager;
        this.address = address;
        this.image = image;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BleStartLauncher(this.context, this.manager, this.address, this.image, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BleStartLauncher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (FirmwareUpdater2.INSTANCE.runUpdate(this.context, this.manager, this.address, this.image, this) == suspended) {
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
