/*
 * Runs one delayed reconnect attempt for an interface, and gives up if the coroutine scope was
 * cancelled or the interface was disabled during the wait. On failure it records the error and,
 * when auto-reconnect is on, passes control back to listener.handleDisconnect for the next
 * attempt.
 */
package app.dispatch

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Waits for [reconnectDelay], then runs one reconnect attempt for [ifaceName]
 * and updates [connState] with the outcome.
 */
internal suspend fun interfaceReconnect(
    reconnectDelay: Duration,
    ifaceName: String,
    connState: InterfaceRuntime,
    listener: InterfaceCallbacks,
    scope: CoroutineScope,
) {
    if (reconnectDelay > Duration.ZERO) {
        Log.d("InterfaceMgr", "$ifaceName reconnect in ${reconnectDelay.toLong(DurationUnit.SECONDS)}s (attempt ${connState.reconnectAttempts + 1})")
        delay(reconnectDelay)
    }
    // These checks come after the delay because cancellation or disabling can happen while
    // suspended.
    if (!scope.isActive) return
    if (connState.state == ConnectionState.Disabled) return

    // The counter is incremented here, so the earlier log shows the upcoming attempt, e.g.
    // "attempt 3" after two tries.
    connState.reconnectAttempts++
    connState.state = ConnectionState.Connecting
    listener.notifyStateChanged()

    val connectFn = listener.transport
    if (connectFn == null) {
        connState.state = ConnectionState.Error
        connState.lastError = "no connect callback"
        listener.notifyStateChanged()
        return
    }

    val result = connectFn.dispatchToTransport(ifaceName)
    // A null result means success, and any non-null string is taken as the error message.
    if (result == null) {
        // Success
        Log.d("InterfaceMgr", "$ifaceName reconnect attempt succeeded")
    } else {
        connState.state = ConnectionState.Error
        connState.lastError = result
        listener.notifyStateChanged()
        Log.w("InterfaceMgr", "$ifaceName reconnect failed: $result")
        // Retry again
        if (connState.config.autoReconnect &&
            connState.state != ConnectionState.Disabled) {
            listener.handleDisconnect(ifaceName, connState, startedWasTrue = false)
        }
    }
}
