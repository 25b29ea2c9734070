/*
 * Runs as a coroutine body. invoke builds a fresh copy through create and starts invokeSuspend at
 * once, which downloads through FirmwareUpdater, checks the bytes with ReleaseList.verifyImage and
 * returns a Result. Progress goes to StateSetter2 kind 3, which stores a Downloading value clamped
 * to 0..1 in the shared state.
 */
package app.ui2;

import java.io.IOException;

import app.ble.FirmwareUpdater;
import app.ble.ImageInfo;
import app.ble.Manifest;
import app.ble.ReleaseList;
import app.compose.MutableState;
import app.compose.function.SuspendFunction2;
import app.coroutine.Continuation;
import app.coroutine.CoroutineScope;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Result;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

// Downloads an image with progress written to the state, checks it, and returns the bytes or the failure as a Result.
public final class DownloadRequest extends SuspendLambda implements SuspendFunction2 {
    public final Manifest store;
    public final ImageInfo request;
    public final MutableState state;

    public DownloadRequest(Manifest manifest, ImageInfo imageInfo, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.store = manifest;
        this.request = imageInfo;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadRequest(this.store, this.request, this.state, continuation);
    }

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object wrapFailure;
        StatusUtils.rethrowIfFailure(obj);
        try {
            byte[] downloadImage = FirmwareUpdater.INSTANCE.downloadImage(this.store, this.request, new StateSetter2(3, this.state));
            String verifyImage = ReleaseList.verifyImage(downloadImage, this.request);
            // A non-null string from verifyImage is the failure message, and null means the bytes
            // passed and become the Result value.
            if (verifyImage != null) {
                wrapFailure = StatusUtils.wrapFailure(new Exception(verifyImage));
            } else {
                wrapFailure = downloadImage;
            }
        } catch (IOException e) {
            String message = e.getMessage();
            wrapFailure = StatusUtils.wrapFailure(new Exception(TextHelpers.joinThree("The download failed: ", message == null ? "no answer" : message, ".")));
        }
        return new Result(wrapFailure);
    }
}
