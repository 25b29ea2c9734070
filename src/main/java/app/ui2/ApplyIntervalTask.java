package app.ui2;

/**
 * Saves the announce interval (minutes) and restarts the periodic announce with it (applyIntervalTask).
 * The coroutine body of the suspend function in ApplyIntervalTask.kt, as a lambda NavActionHandler launches.
 */
public final class ApplyIntervalTask extends E2.j_2 implements L2.e_2 {
    public final app.store.PreferenceKeys repository;
    public final String key;
    public final app.directory.RnsStack callback;
    public int label;

    public ApplyIntervalTask(app.store.PreferenceKeys repository, String key, app.directory.RnsStack callback, C2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        return new ApplyIntervalTask(this.repository, this.key, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ApplyIntervalTask) create(obj, (C2.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ApplyIntervalTaskKt.applyIntervalTask(this.repository, this.key, this.callback, this) == suspended) {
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
