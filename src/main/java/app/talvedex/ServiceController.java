package app.talvedex;

import app.service.ServiceHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Where taking the Hub's settings stands, shared by the sky screen's Hub-settings dialogs: null
 * while no dialog is open, a {@code BridgeSession} while settings wait to be used, and
 * {@code BridgeStateValue} while they are being applied by {@link #job} on {@link #scope}.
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
}
