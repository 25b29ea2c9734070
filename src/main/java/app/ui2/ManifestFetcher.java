/*
 * Coroutine body that fetches the firmware release manifest through the given FirmwareUpdater and
 * turns it into a result object. invoke builds a fresh instance bound to the same client through
 * create and runs invokeSuspend. invokeSuspend downloads the fixed manifest URL, decodes the bytes
 * as UTF-8 and hands the text to ReleaseList.parse. An IOException does not propagate: it becomes
 * a ManifestRefused carrying a readable message, so the caller receives either a parse result or
 * that refusal.
 */
package app.ui2;

import java.io.IOException;

import app.ble.FirmwareUpdater;
import app.ble.ManifestRefused;
import app.ble.ReleaseList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class ManifestFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirmwareUpdater client;

    public ManifestFetcher(FirmwareUpdater firmwareUpdater, Continuation continuation) {
        super(2, continuation);
        this.client = firmwareUpdater;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ManifestFetcher(this.client, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ManifestFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the resume value carries a failure, before any download starts.
        ResultKt.throwOnFailure(result);
        FirmwareUpdater firmwareUpdater = this.client;
        try {
            return ReleaseList.parse(new String(firmwareUpdater.download("https://downloads.example/radio-firmware/releases/latest/manifest.json", 65536, null), Charsets.UTF_8));
        } catch (IOException e) {
            String message = e.getMessage();
            // An exception without a message yields "Could not reach the release list: no answer."
            if (message == null) {
                message = "no answer";
            }
            return new ManifestRefused("Could not reach the release list: " + message + ".");
        }
    }
}
