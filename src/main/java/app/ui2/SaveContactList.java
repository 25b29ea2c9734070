package app.ui2;

/**
 * Stores the new order of the home cards (saveContactList).
 * The coroutine body of the suspend function in SaveContactList.kt, as a lambda NavActionHandler launches.
 */
public final class SaveContactList extends E2.j_2 implements L2.e_2 {
    public final app.store.PreferenceKeys repository;
    public final java.util.List names;
    public int label;

    public SaveContactList(app.store.PreferenceKeys repository, java.util.List names, C2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.names = names;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        return new SaveContactList(this.repository, this.names, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveContactList) create(obj, (C2.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (SaveContactListKt.saveContactList(this.repository, this.names, this) == suspended) {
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
