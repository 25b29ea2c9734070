/*
 * Packs five UI callbacks into one Function1 whose invoke picks a handler by kind. Kind 0
 * registers a PermissionLifecycleObserver for a DisposableEffect, kind 1 exports the audit log to
 * a chosen Uri, kind 2 stores a long-pressed map point and kind 3 routes a scanned QR code. Every
 * other kind runs an on/off toggle that picks a raster map file. The fields are untyped and each
 * handler casts them to what it needs, so an instance must be built with the constructor or
 * argument order that matches its kind. Background work goes to CoroutineLauncher as tasks.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import app.talvedex.ProvisionFlow;
import app.talvedex.ProvisionQrLambda;
import app.talvedex.ProvisionRequest;
import app.talvedex.ServiceController;
import app.model.TransportOption;
import app.store.PreferenceStore;
import app.ui2.AuditLogExportTask;
import app.ui2.ImportKeyBundle;
import app.ui2.MapSettingsScreen;
import app.ui2.ResetTransportStateTask;
import app.ui2.SaveEncryptionKeyTask;

import collections.ListHelpers;
import coroutines.CoroutineLauncher;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import net.talrofen.android.data.AuditLogDao;
import net.talrofen.android.engine.SigningService;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import result.LaunchResult;
import scanner.ScanResults;
import text.CharLookup;

public final class HubSetupAction implements Function1 {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * How each field is used depends on kind. Target is the Lifecycle for kind 0, the
     * CoroutineScope for kinds 1 and 3, only null-tested for kind 2, and the option list for the
     * toggle; the other fields are likewise cast differently per handler.
     */
    public final Object target;
    public final MutableState flag;
    public final Object environment;
    public final Object payload;
    public final Object sink;

    /**
     * Builds the audit-export handler (kind 1); flag is the state set to true before the export
     * starts.
     */
    public HubSetupAction(CoroutineScope target, MutableState flag, Context environment, AuditLogDao payload, SigningService sink) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.environment = environment;
        this.payload = payload;
        this.sink = sink;
    }

    /**
     * Builds the QR handler (kind 3); sink receives a raw hex key and payload is the store it is
     * saved to.
     */
    public HubSetupAction(CoroutineScope target, Context environment, MutableState flag, MutableState sink, PreferenceStore payload) {
        this.kind = 3;
        this.target = target;
        this.environment = environment;
        this.flag = flag;
        this.sink = sink;
        this.payload = payload;
    }

    /**
     * Builds the permission handler (kind 0) for the given permission names.
     */
    public HubSetupAction(Lifecycle target, String[] payload, Context environment, MutableState flag, MutableState sink) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.environment = environment;
        this.flag = flag;
        this.sink = sink;
    }

    /**
     * Takes kind directly; kind 2 and any value other than 0, 1 or 3 are built here, and all of
     * the latter reach the toggle handler.
     */
    public HubSetupAction(Object target, Object payload, MutableState flag, MutableState sink, Object environment, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
        this.sink = sink;
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once here because every handler uses it, each with its own meaning.
        MutableState flag = this.flag;
        Object match = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // Registers the permission observer and removes it when the effect is disposed.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    String[] permissions = (String[]) this.payload;
                    MutableState granted = (MutableState) this.sink;
                    Context context = (Context) this.environment;
                    // Argument order matters: the observer writes the all-granted result into flag
                    // on each resume and sets the state held in sink to false once all are
                    // granted.
                    PermissionLifecycleObserver observer = new PermissionLifecycleObserver(permissions, context, flag, granted, 0);
                    Lifecycle lifecycle = (Lifecycle) this.target;
                    lifecycle.addObserver(observer);
                    return new ObserverDisposer(1, lifecycle, observer);
                }
            case 1:
                {
                    // Exports the audit log to the document the user picked.
                    Uri uri = (Uri) obj;
                    // A null Uri, as when no document was chosen, starts nothing and leaves flag
                    // untouched.
                    if (uri != null) {
                        // Flag turns true before the task is launched, and the same state is
                        // passed to the task.
                        flag.setValue(Boolean.TRUE);
                        Context context = (Context) this.environment;
                        AuditLogDao dao = (AuditLogDao) this.payload;
                        SigningService service = (SigningService) this.sink;
                        AuditLogExportTask task = new AuditLogExportTask(context, dao, service, uri, flag, null);
                        CoroutineLauncher.launch((CoroutineScope) this.target, null, task, 3);
                    }
                    return unit;
                }
            case 2:
                {
                    // Long press on the map places a new point.
                    GeoPoint point = (GeoPoint) obj;
                    Intrinsics.checkNotNullParameter(point, "p");
                    // When target is null the press is ignored: nothing is stored, the other state
                    // is not changed and no haptic feedback is given.
                    if (this.target != null) {
                        flag.setValue(Boolean.TRUE);
                        double latitude = point.getLatitude();
                        double longitude = point.getLongitude();
                        // A new GeoPoint is built from latitude and longitude only, so the state
                        // does not hold the map's own instance.
                        GeoPoint copy = new GeoPoint(latitude, longitude);
                        ((MutableState) this.sink).setValue(copy);
                        ((MutableState) this.environment).setValue(Boolean.FALSE);
                        ((MapView) this.payload).performHapticFeedback(0);
                    }
                    return unit;
                }
            case 3:
                {
                    // Handles a scanned QR code: provisioning link, key link or a raw 64-digit hex key.
                    LaunchResult result = (LaunchResult) obj;
                    Intrinsics.checkNotNullParameter(result, "result");
                    int resultCode = result.resultCode;
                    // Contents is null when the scan yields nothing; every check below then fails
                    // and the handler does nothing.
                    String contents = (String) ScanResults.parse(result.data, resultCode).contents;
                    // Checks run in order: provisioning link, key link, then a 64-character hex
                    // string. Any other non-null text gets an error toast.
                    if (contents != null && StringsKt.startsWith(contents, "talrofen://provision/", false)) {
                        Object parsed;
                        // A parse that throws is wrapped as Result.Failure and becomes a null
                        // request below, so a malformed provisioning link still starts
                        // provisioning, with an empty host and an empty token.
                        try {
                            parsed = ProvisionFlow.parse(contents);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        ProvisionRequest request = (ProvisionRequest) (parsed instanceof Result.Failure ? null : parsed);
                        String bridgeUrl;
                        if (request != null) {
                            bridgeUrl = request.hubHost;
                        } else {
                            bridgeUrl = null;
                        }
                        if (bridgeUrl == null) {
                            bridgeUrl = "";
                        }
                        String token;
                        if (request != null) {
                            token = request.nonce;
                        } else {
                            token = null;
                        }
                        // The raw QR text is passed along in ProvisionQrLambda alongside the host
                        // and nonce taken from it.
                        ServiceController.startProvisioning(bridgeUrl, token != null ? token : "", null, new ProvisionQrLambda(contents));
                    } else {
                        CoroutineScope scope = (CoroutineScope) this.target;
                        Context context = (Context) this.environment;
                        if (contents != null && StringsKt.startsWith(contents, "talrofen://key/", false)) {
                            // Key bundles are imported in the background; flag is handed to the
                            // import task.
                            CoroutineLauncher.launch(scope, null, new ImportKeyBundle(contents, context, flag, null), 3);
                        } else {
                            // Example: 64 characters drawn from 0-9, a-f or A-F reach the end of
                            // the loop and are accepted. 63 characters, or 64 with one 'g', fall
                            // through to the error toast.
                            if (contents != null && contents.length() == 64) {
                                int i = 0;
                                while (true) {
                                    // Reaching the end means every character was hex. The key is
                                    // put into sink, saved to the store in the background and
                                    // confirmed with a short toast.
                                    if (i >= contents.length()) {
                                        ((MutableState) this.sink).setValue(contents);
                                        PreferenceStore store = (PreferenceStore) this.payload;
                                        CoroutineLauncher.launch(scope, null, new SaveEncryptionKeyTask(store, contents, null), 3);
                                        Toast.makeText(context, "Key imported via QR", 0).show();
                                        return unit;
                                    }
                                    // Uppercase and lowercase hex digits both pass; the first
                                    // other character ends the loop.
                                    if (!CharLookup.contains("0123456789abcdefABCDEF", contents.charAt(i))) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Non-null text that matched nothing gets a long toast; null contents
                            // show nothing.
                            if (contents != null) {
                                Toast.makeText(context, "QR code doesn't contain a valid key or bundle", 1).show();
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Toggle: on selects the stored option (or the first one), off resets the state.
                    boolean enabled = (Boolean) obj;
                    // Sink is the on/off state, environment the preference store and payload the
                    // scope.
                    MutableState state = (MutableState) this.sink;
                    PreferenceStore store = (PreferenceStore) this.environment;
                    CoroutineScope scope = (CoroutineScope) this.payload;
                    if (enabled) {
                        // target must hold MBTilesInfo items (the raster map files). The first whose filename equals
                        // the string in flag wins. If none matches, including when flag holds
                        // null, the first option in the list is used.
                        ArrayList options = (ArrayList) this.target;
                        for (Object item : options) {
                            if (((app.db.MBTilesInfo) item).filename.equals((String) flag.getValue())) {
                                match = item;
                                break;
                            }
                        }
                        app.db.MBTilesInfo option = (app.db.MBTilesInfo) match;
                        // Activate receives the chosen filename together with scope, flag, the
                        // on/off state and the store.
                        MapSettingsScreen.activate(scope, flag, state, store, (option == null ? (app.db.MBTilesInfo) ListHelpers.first(options) : option).filename);
                        return unit;
                    }
                    // Switching off sets the state to false right away, then resets the stored
                    // transport state in the background.
                    state.setValue(Boolean.FALSE);
                    CoroutineLauncher.launch(scope, null, new ResetTransportStateTask(store, null), 3);
                    return unit;
                }
        }
    }
}
