/*
 * Packs every argument of AppScaffold.runConnectivityCheck into a no-argument action, and the
 * constructor used decides what invoke does. Built by the first constructor (kind 0), invoke runs
 * the check only when nothing is running or cancelled and the device is inactive or the pending
 * flag is set. In every other case it only raises resultState. Built by the second constructor
 * (kind 1), invoke clears pendingState and always runs the check, passing resultState instead of
 * pendingState as the final state argument. Both constructors fill the same fields and differ only
 * in parameter order.
 */
package app.ui2;

import android.content.Context;

import app.device.DeviceInfo;
import app.directory.AppScaffold;

public final class ConnectivityCheckAction implements L2.a {
    /**
     * Set to 0 by the first constructor and 1 by the second, and read by invoke to pick the
     * branch.
     */
    public final int kind;
    public final boolean isRunning;
    public final boolean isCancelled;
    public final DeviceInfo deviceInfo;
    /**
     * Boolean state: in kind 0 it gates the check and is passed to it, and in kind 1 it is cleared
     * to false before the check.
     */
    public final L.b0_2 pendingState;
    /**
     * Boolean state: kind 0 sets it to true when it declines to run the check, and kind 1 passes
     * it to the check as its last argument.
     */
    public final L.b0_2 resultState;
    public final boolean verbose;
    public final Integer timeoutMs;
    public final boolean useAlt;
    public final Integer retryLimit;
    public final boolean showDialog;
    public final L2.c_2 onResult;
    public final long delayMs;
    public final Context context;
    public final L2.a onRetry;
    public final L.g0_2 attemptCount;
    public final L.g0_2 attemptLimit;

    public ConnectivityCheckAction(boolean isRunning, boolean isCancelled, DeviceInfo deviceInfo,
            L.b0_2 pendingState, L.b0_2 resultState, boolean verbose,
            Integer timeoutMs, boolean useAlt, Integer retryLimit, boolean showDialog,
            L2.c_2 onResult, long delayMs, Context context, L2.a onRetry,
            L.g0_2 attemptCount, L.g0_2 attemptLimit) {
        this.kind = 0;
        this.isRunning = isRunning;
        this.isCancelled = isCancelled;
        this.deviceInfo = deviceInfo;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.verbose = verbose;
        this.timeoutMs = timeoutMs;
        this.useAlt = useAlt;
        this.retryLimit = retryLimit;
        this.showDialog = showDialog;
        this.onResult = onResult;
        this.delayMs = delayMs;
        this.context = context;
        this.onRetry = onRetry;
        this.attemptCount = attemptCount;
        this.attemptLimit = attemptLimit;
    }

    /**
     * Fills the same fields as the first constructor in a different parameter order and selects
     * the kind 1 behaviour.
     */
    public ConnectivityCheckAction(L.b0_2 pendingState, DeviceInfo deviceInfo,
            boolean isRunning, boolean isCancelled, boolean verbose, Integer timeoutMs,
            boolean useAlt, Integer retryLimit, boolean showDialog, L2.c_2 onResult,
            long delayMs, Context context, L2.a onRetry, L.g0_2 attemptCount,
            L.g0_2 attemptLimit, L.b0_2 resultState) {
        this.kind = 1;
        this.pendingState = pendingState;
        this.deviceInfo = deviceInfo;
        this.isRunning = isRunning;
        this.isCancelled = isCancelled;
        this.verbose = verbose;
        this.timeoutMs = timeoutMs;
        this.useAlt = useAlt;
        this.retryLimit = retryLimit;
        this.showDialog = showDialog;
        this.onResult = onResult;
        this.delayMs = delayMs;
        this.context = context;
        this.onRetry = onRetry;
        this.attemptCount = attemptCount;
        this.attemptLimit = attemptLimit;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Runs the check directly unless something is in progress or the device needs
                // the pending flag first; otherwise only the result state is raised.
                if (!isRunning && !isCancelled
                        && (!deviceInfo.isActive() || (Boolean) pendingState.getValue())) {
                    AppScaffold.runConnectivityCheck(deviceInfo, isRunning, isCancelled, verbose, timeoutMs,
                            useAlt, retryLimit, showDialog, onResult, delayMs, context, onRetry,
                            attemptCount, attemptLimit, pendingState);
                } else {
                    // Reached for example when the device is active and pendingState is false,
                    // even though nothing is running or cancelled.
                    resultState.setValue(Boolean.TRUE);
                }
                return x2.n_2.a;
            }
            default: {
                // Cleared before the check starts, and unlike kind 0 this branch never consults
                // deviceInfo.isActive or the running and cancelled flags.
                pendingState.setValue(Boolean.FALSE);
                AppScaffold.runConnectivityCheck(deviceInfo, isRunning, isCancelled, verbose, timeoutMs,
                        useAlt, retryLimit, showDialog, onResult, delayMs, context, onRetry,
                        attemptCount, attemptLimit, resultState);
                return x2.n_2.a;
            }
        }
    }
}
