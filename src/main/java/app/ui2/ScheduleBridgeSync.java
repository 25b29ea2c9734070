package app.ui2;

/**
 * Collects the BLE scan's packets into the device list while the scan runs (scheduleBridgeSync).
 * The coroutine body of the suspend function in ScheduleBridgeSync.kt, as a lambda NavActionHandler launches.
 */
public final class ScheduleBridgeSync extends E2.j_2 implements L2.e_2 {
    public final app.ble.BleNodeManager service;
    public final V.t_2 devices;
    public int label;

    public ScheduleBridgeSync(app.ble.BleNodeManager service, V.t_2 devices, C2.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.devices = devices;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        return new ScheduleBridgeSync(this.service, this.devices, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScheduleBridgeSync) create(obj, (C2.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ScheduleBridgeSyncKt.scheduleBridgeSync(this.service, (androidx.compose.runtime.snapshots.SnapshotStateList) (Object) this.devices, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
