package app.ui2;

/**
 * Reads the picture at imageUri, made small enough for a message (resizeImageTask).
 * The coroutine body of the suspend function in ResizeImageTask.kt, as a lambda NavActionHandler launches.
 */
public final class ResizeImageTask extends E2.j_2 implements L2.e_2 {
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState imageBytesHolder;
    public final android.net.Uri imageUri;
    public final androidx.compose.runtime.MutableState resultHolder;
    public int label;

    public ResizeImageTask(android.content.Context context, androidx.compose.runtime.MutableState imageBytesHolder, android.net.Uri imageUri, androidx.compose.runtime.MutableState resultHolder, C2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.imageBytesHolder = imageBytesHolder;
        this.imageUri = imageUri;
        this.resultHolder = resultHolder;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        return new ResizeImageTask(this.context, this.imageBytesHolder, this.imageUri, this.resultHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResizeImageTask) create(obj, (C2.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ResizeImageTaskKt.resizeImageTask(this.context, this.imageBytesHolder, this.imageUri, this.resultHolder, this) == suspended) {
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
