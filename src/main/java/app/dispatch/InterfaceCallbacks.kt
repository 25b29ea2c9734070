package app.dispatch

import android.util.Log
import app.gateway.TransportRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * The interface manager ("InterfaceMgr"): one [InterfaceRuntime] per gateway interface (mesh_0,
 * iridium_0, iridium9704_0, sms_0, mqtt_0, aprs_0, hub_0...) holding the connection state its
 * driver reports, a detail line per interface, and the [stateListener] told of each state change
 * (the dispatcher's InterfaceStateHandler: online releases held rows, offline holds them).
 * Interfaces registered with autoReconnect are redialled through [transport] with a back-off
 * (initialBackoff doubled per failed attempt, at most maxBackoff) after they drop.
 * An interface first reported by its driver without being registered is tracked under the type
 * its id names ("aprs_0" is "aprs") and is not redialled.
 */
open class InterfaceCallbacks(
    private val scope: CoroutineScope,
) : app.state.Switchboard {
    /** The runtime of each interface by id. */
    @JvmField
    val connections = ConcurrentHashMap<String, InterfaceRuntime>()

    private val details = ConcurrentHashMap<String, String>()
    private val reconnects = ConcurrentHashMap<String, Job>()

    /** The connect callback reconnects go through; null while no transport can be dialled. */
    @Volatile
    var transport: TransportRouter? = null

    /** Told (interface id, channel type, old state, new state) on each state change. */
    @Volatile
    var stateListener: Function4<String, String, ConnectionState, ConnectionState, Any?>? = null

    /**
     * Told (message id, body, unused, source interface id) of each message an interface hands over
     * for routing; DispatcherInitializer sets it to the dispatcher's submit. Null: not routed.
     */
    @Volatile
    var onDispatch: ((Any?, Any?, Any?, Any?) -> Unit)? = null

    private val _statuses = MutableStateFlow<List<InterfaceStatus>>(emptyList())

    /** The interfaces' status as last changed, sorted by id (the interface list, the reports). */
    val statuses: StateFlow<List<InterfaceStatus>> = _statuses.asStateFlow()

    /** Registers an interface; one registered before keeps its runtime. */
    fun register(config: InterfaceConfig): InterfaceRuntime {
        val runtime = connections.getOrPut(config.id) { InterfaceRuntime(config, ConnectionState.Offline, 0L, 0L) }
        notifyStateChanged()
        return runtime
    }

    private fun runtime(id: String): InterfaceRuntime =
        connections[id] ?: register(InterfaceConfig(id, id.substringBeforeLast('_'), false, 0L, 0L, 24))

    /** The status of every interface, sorted by id. */
    fun interfaces(): List<InterfaceStatus> =
        connections.values.map {
            InterfaceStatus(it.config.id, it.config.channelType, it.state, it.lastError ?: "",
                it.lastOnline, it.lastActivity, it.reconnectAttempts)
        }.sortedBy { it.id }

    /** The last detail text an interface's driver gave, or null. */
    fun detail(id: String): String? = details[id]

    /** Publishes the current status list (after a runtime was changed in place). */
    fun notifyStateChanged() {
        synchronized(_statuses) { _statuses.value = interfaces() }
    }

    private fun setState(id: String, state: ConnectionState, error: String?) {
        val runtime = runtime(id)
        val old = runtime.state
        // A disabled interface stays disabled whatever its driver reports, until enable().
        if (old == ConnectionState.Disabled && state != ConnectionState.Disabled) return
        runtime.state = state
        if (error != null) runtime.lastError = error
        if (state == ConnectionState.Online) {
            runtime.lastOnline = System.currentTimeMillis()
            runtime.lastError = ""
            runtime.reconnectAttempts = 0
            reconnects.remove(id)?.cancel()
        }
        notifyStateChanged()
        if (old != state) {
            try {
                stateListener?.invoke(id, runtime.config.channelType, old, state)
            } catch (e: Exception) {
                Log.w(TAG, "$id: state listener failed: ${e.message}")
            }
            if (old == ConnectionState.Online && (state == ConnectionState.Offline || state == ConnectionState.Error)) {
                handleDisconnect(id, runtime, startedWasTrue = true)
            }
        }
    }

    fun setOnline(id: String) = setState(id, ConnectionState.Online, null)

    fun setOffline(id: String) = setState(id, ConnectionState.Offline, null)

    fun setFailed(id: String) = setState(id, ConnectionState.Error, null)

    fun setError(id: String, message: String) = setState(id, ConnectionState.Error, message)

    fun setDetail(id: String, text: String) {
        details[id] = text
        runtime(id)
        notifyStateChanged()
    }

    fun setInterfaceDetail(id: String, text: String) = setDetail(id, text)

    fun onConnected(id: String) = setOnline(id)

    fun onConnecting(id: String) = setState(id, ConnectionState.Connecting, null)

    fun onDisconnected(id: String) = setOffline(id)

    fun onError(id: String, message: String) = setError(id, message)

    /**
     * A message came in on interface [id]: its last activity becomes now. An id that is null or not
     * tracked (a Reticulum interface the manager does not hold) is ignored.
     */
    fun onReceived(id: String?) {
        val runtime = connections[id ?: return] ?: return
        runtime.lastActivity = System.currentTimeMillis()
        notifyStateChanged()
    }

    /** Switches an interface on again: offline, and dialled at once when it can be. */
    fun enable(id: String) {
        val runtime = runtime(id)
        if (runtime.state != ConnectionState.Disabled) return
        runtime.state = ConnectionState.Offline
        runtime.reconnectAttempts = 0
        notifyStateChanged()
        stateListener?.invoke(id, runtime.config.channelType, ConnectionState.Disabled, ConnectionState.Offline)
        if (transport != null) startConnection(id, runtime, true)
    }

    /** Switches an interface off: no reconnects, and its driver's reports are ignored. */
    override fun disable(id: String) {
        stop(id)
        setState(id, ConnectionState.Disabled, null)
    }

    /** Cancels a pending reconnect of the interface. */
    fun stop(id: String) {
        reconnects.remove(id)?.cancel()
    }

    /**
     * Starts a connection attempt for the interface on the manager's scope: at once when
     * [immediate], otherwise after the back-off its failed attempts give.
     */
    fun startConnection(id: String, runtime: InterfaceRuntime, immediate: Boolean) {
        if (runtime.state == ConnectionState.Disabled) return
        val wait = if (immediate) Duration.ZERO else backoff(runtime)
        val job = scope.launch { interfaceReconnect(wait, id, runtime, this@InterfaceCallbacks, scope) }
        reconnects.put(id, job)?.cancel()
    }

    /**
     * An interface dropped ([startedWasTrue]: it had been up, so its attempts start over) or an
     * attempt failed: redialled after the back-off when it reconnects by itself.
     */
    fun handleDisconnect(id: String, runtime: InterfaceRuntime, startedWasTrue: Boolean) {
        if (!runtime.config.autoReconnect || runtime.state == ConnectionState.Disabled) return
        if (transport == null) {
            Log.d(TAG, "$id: no connect callback, not redialled")
            return
        }
        if (startedWasTrue) runtime.reconnectAttempts = 0
        startConnection(id, runtime, false)
    }

    private fun backoff(runtime: InterfaceRuntime): Duration {
        val initial = durationOf(runtime.config.initialBackoff)
        val max = durationOf(runtime.config.maxBackoff)
        val shift = runtime.reconnectAttempts.coerceIn(0, 16)
        val wait = initial * (1 shl shift)
        return if (wait > max) max else wait
    }

    companion object {
        private const val TAG = "InterfaceMgr"

        /**
         * A kotlin.time.Duration from the raw value InterfaceConfig keeps (Java sees the value
         * class as a long): nanoseconds shifted left by one, or milliseconds shifted left by one
         * with the low bit set.
         */
        private fun durationOf(raw: Long): Duration =
            if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds
    }
}
