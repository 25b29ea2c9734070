package app.talvedex;

import android.content.Context;
import android.util.Log;

import app.chat.ui.ProvisionedToastCoroutine;
import app.chat.ui.ProvisioningRejectedToast;
import app.compose.function.Thunk;
import app.service.ServiceHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Where taking the Hub's settings stands, shared by the sky screen's Hub-settings dialogs: null
 * while no dialog is open, a {@code ProvisionState} while they are being fetched ("Getting the
 * Hub's settings"), a {@code BridgeSession} while settings wait to be used, {@code
 * BridgeStateValue} while they are being applied by {@link #job} on {@link #scope}, and a {@code
 * Failed} when there are none to use (its message says why).
 */
public final class ServiceController {
    /** The dialog state; the screen shows the dialog that matches the value. */
    public static final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
    /** The same state flow, under the name the dialog buttons read it. */
    public static final ServiceHandle serviceHandle = (ServiceHandle) (Object) state;
    /** Runs the fetch or the apply, so a dismissal can cancel it. */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** The running fetch or apply, null when none runs. */
    public static volatile Job job;

    private ServiceController() {
    }

    /**
     * The dialogs' dismiss buttons: stops a running fetch or apply and closes the dialog, so the
     * next request starts from a clean state.
     */
    public static void refresh() {
        Job running = job;
        job = null;
        if (running != null) {
            running.cancel(null);
        }
        state.setValue(null);
    }

    /**
     * Connects to the Hub with the settings just stored: a running gateway service is restarted so
     * it starts its Hub link with them (a stopped one reads them when it starts).
     */
    public static void connect() {
        net.talrofen.android.service.GatewayService service = net.talrofen.android.service.GatewayService.instance;
        if (service != null) {
            net.talrofen.android.service.GatewayService.scheduleRestart(service);
        }
    }

    /**
     * The provisioning link's Provision button (ActionLambda case 1): fetches bridge bridgeId's
     * settings from the Hub at hubHost in the background (lambda), to be shown for use.
     */
    public static void join(String bridgeId, String hubHost, Context appContext, SyncLambda lambda) {
        Log.i("TalroFen", "Provisioning: bridge " + bridgeId + " from " + hubHost);
        ProvisionFlow.fetch(appContext, lambda);
    }

    /**
     * A scanned provisioning QR code: its link's Hub and nonce (empty for a code that carries the
     * settings itself), and lambda, which reads the code and fetches or parses the settings.
     */
    public static void startProvisioning(String hubUrl, String nonce, Context context, ProvisionQrLambda lambda) {
        Log.i("TalroFen", "Provisioning from a QR code" + (hubUrl.isEmpty() ? "" : " (Hub " + hubUrl + ")"));
        ProvisionFlow.fetch(context, lambda);
    }

    /**
     * Uses the session's settings (the state holds BridgeStateValue meanwhile): stored, the dialog
     * closes and the "Hub provisioned" toast connects to the Hub; otherwise the state shows why.
     */
    public static void start(BridgeSession session, Context context) {
        ApplyResult result = ProvisionFlow.applyBlocking(session.getBundle(), context);
        if (result instanceof Applied) {
            state.setValue(null);
            ProvisionedToastCoroutine toast = new ProvisionedToastCoroutine(context, new ProvisionInfo(((Applied) result).bridgeId), null);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, toast);
        } else {
            state.setValue(result);
        }
    }

    /**
     * A link the Hub refused: a toast names the reason and closes the dialog; without a context to
     * show it in, the dialog shows the reason.
     */
    public static void rejected(Context context, Throwable error) {
        Log.w("TalroFen", "Provisioning link rejected: " + error.getMessage());
        if (context == null) {
            state.setValue(new Failed("Provisioning link rejected: " + error.getMessage()));
            return;
        }
        Thunk close = () -> {
            refresh();
            return Unit.INSTANCE;
        };
        Object toast = new ProvisioningRejectedToast(context, error, close, null);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) toast);
    }
}
