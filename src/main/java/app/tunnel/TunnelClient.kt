package app.tunnel

import android.util.Log
import app.mesh.rns.PacketListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The bridge-to-bridge relay through the Hub: keeps one [RelayClient] WebSocket to
 * [BridgeConfig.targetBridgeId] open, reconnecting with backoff after it closes. Frames that come
 * through go to [frameListener] as packets of the interface [source]; [send] sends one. A refusal
 * (HTTP 401/403/404 on the upgrade) stops the retries, since the same credentials will be refused
 * again.
 */
class TunnelClient(
    val scope: CoroutineScope,
    val config: BridgeConfig,
    @JvmField val source: String = "hub_relay",
) {
    /** Receives each frame from the other bridge. */
    @JvmField
    var frameListener: PacketListener? = null

    /** The latest tunnel state (CallbackAdapter mode 1 updates it). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val state: a3.W_2<TunnelState> = MutableStateFlow<TunnelState>(Connecting.INSTANCE) as a3.W_2<TunnelState>

    @Volatile
    private var relay: RelayClient? = null

    @Volatile
    private var job: Job? = null

    @Volatile
    var stopped: Boolean = false
        private set

    /** The same as [frameListener], under the name the service sets it by. */
    var listener: PacketListener?
        get() = frameListener
        set(value) {
            frameListener = value
        }

    /** The states as a flow; collect it to follow Open/Closed/Refused. */
    @Suppress("UNCHECKED_CAST")
    val incoming: StateFlow<TunnelState>
        get() = state as StateFlow<TunnelState>

    val isOpen: Boolean
        get() = incoming.value is Open

    /** Starts the connect loop in [scope]; a second call does nothing. */
    @Synchronized
    fun start() {
        if (job != null || stopped) return
        job = scope.launch {
            var backoffMs = 5_000L
            while (isActive && !stopped) {
                val result = connect(this@TunnelClient)
                if (result is Refused) {
                    Log.w("TalroFen", "Hub relay refused (HTTP ${result.httpCode}); not retrying")
                    return@launch
                }
                if (result is Open) {
                    backoffMs = 5_000L
                    // Wait until the tunnel closes, then reconnect.
                    incoming.first { it is Closed || it is Refused }
                }
                if (stopped) break
                delay(backoffMs)
                backoffMs = (backoffMs * 2).coerceAtMost(300_000L)
            }
        }
    }

    /** Sends one frame to the other bridge; false when the tunnel is not open. */
    fun send(frame: ByteArray): Boolean = relay?.send(frame) ?: false

    /** Closes the tunnel and stops reconnecting. */
    @Synchronized
    fun stop() {
        stopped = true
        relay?.close()
        job?.cancel()
        job = null
    }

    companion object {
        /** How long one connect may stay in Connecting. */
        const val CONNECT_TIMEOUT_MS = 30_000L

        /**
         * Opens a new relay WebSocket for [client] and waits until it leaves Connecting: Open,
         * Refused or Closed. A connect that hangs is closed after [CONNECT_TIMEOUT_MS].
         */
        @JvmStatic
        suspend fun connect(client: TunnelClient): TunnelState {
            client.relay?.close()
            val c = client.config
            val relay = RelayClient(c.hubApiBase, c.targetBridgeId, c.ownBridgeId, c.password, CallbackAdapter(client, 0))
            relay.onClosed = CallbackAdapter(client, 1)
            client.relay = relay
            client.state.h(Connecting.INSTANCE)
            relay.connect()
            val outcome = withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
                client.incoming.first { it !is Connecting }
            }
            if (outcome == null) {
                relay.closeWithCode(Closed(CloseReason.Error, "connect timed out"), 1000, "connect timed out")
                return client.incoming.value
            }
            return outcome
        }
    }
}
