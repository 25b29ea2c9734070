package app.mesh.rns

import android.util.Log
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rns.RnsTcpClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * One extra Reticulum TCP peer (a row of rns_tcp_peers, TcpPeerLoader): an [RnsTcpClient] under
 * the peer's interface name [name] ("tcp_rns_<row id>"). Each packet it receives goes to
 * [listener] as (name, packet); [packets] holds the connection's state, which PeerFlowCollector
 * reports to the interface manager. It connects once (the loader makes no retry): a failed connect
 * leaves it in Error with [lastError], a dropped or closed connection in Disconnected.
 */
class RnsConnection(private val scope: CoroutineScope, val name: String) {

    /** Receives each packet as (name, packet); packets are dropped while it is null. */
    @Volatile
    var listener: PacketListener? = null

    private val state = MutableStateFlow(ConnectionState.Disconnected)

    /** The connection's state (Disconnected until connect, then Connecting, Connected or Error). */
    val packets: StateFlow<ConnectionState> = state.asStateFlow()

    /** Why the last connect failed; null while none did. */
    @Volatile
    var lastError: String? = null
        private set

    @Volatile
    private var client: RnsTcpClient? = null

    @Volatile
    private var closed = false

    /**
     * Connects to [host]:[port] (TLS as RnsTcpClient makes it) and returns once connected or
     * failed; a failure is logged and kept in the state, never thrown, so one unreachable peer
     * doesn't stop the others. The packets are read on [scope] until the connection ends.
     */
    suspend fun connect(host: String, port: Int, useTls: Boolean, sslFactory: SSLSocketFactory?) {
        state.value = ConnectionState.Connecting
        val c = RnsTcpClient(scope)
        try {
            c.connect(host, port, useTls, sslFactory)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            lastError = e.message ?: e.toString()
            Log.w("TalroFen", "RNS TCP peer $name ($host:$port) failed: $lastError")
            state.value = ConnectionState.Error
            return
        }
        client = c
        if (closed) {
            c.close()
            state.value = ConnectionState.Disconnected
            return
        }
        state.value = ConnectionState.Connected
        scope.launch {
            for (packet in c.incoming) listener?.receive(name, packet)
            state.value = ConnectionState.Disconnected
        }
    }

    /** Closes the connection; a connect still under way closes it as soon as it is open. */
    fun close() {
        closed = true
        client?.close()
    }
}
