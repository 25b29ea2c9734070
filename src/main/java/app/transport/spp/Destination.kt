package app.transport.spp

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.util.Log
import app.transport.ModemTransport
import app.transport.SppSocketTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import net.talrofen.android.bt.IridiumSpp
import java.io.IOException

/** The 9603 driver as the gateway's state collectors name it (CollectManagerFlow, CollectGatewayStateTask). */
typealias IridiumManager = Destination

/** The 9603 driver as its SPP client (reconnectIfConnected). */
typealias SppClient = Destination

/**
 * The Iridium 9603 short-burst-data modem (RockBLOCK) reached over Bluetooth SPP or the node's
 * pipe. Holds the link state, the modem's identity and signal, and runs the SBD sessions:
 * write the outgoing buffer (SBDWB), talk to the constellation (SBDIX), read what came in (SBDRB).
 *
 * Session outcomes ([runSession]): [Checked] with the messages received and still queued,
 * [SessionFailed] with the MO status, [Held] while a failed session's back-off runs, and
 * [PendingState.PENDING_A] (no link), [PendingState.PENDING_B] (the modem did not answer),
 * [PendingState.PENDING_C] (a message came in but could not be read).
 */
class Destination(
    @JvmField val adapter: BluetoothAdapter?,
    private val scope: CoroutineScope,
) : IridiumSppService(MutableStateFlow(LinkState.Disconnected)) {

    /** Address of the paired SPP modem that [connect] dials. */
    @JvmField
    @Volatile
    var deviceAddress: String? = null

    val linkState: StateFlow<LinkState> get() = state
    val states: StateFlow<LinkState> get() = state

    private val _signal = MutableStateFlow(0)

    /** Signal bars 0..5 as last read. */
    val satelliteFlow: StateFlow<Int> = _signal.asStateFlow()

    private val _info = MutableStateFlow<IridiumSpp.ModemInfo?>(null)
    val modemInfo: StateFlow<IridiumSpp.ModemInfo?> = _info.asStateFlow()

    /** The modem's identity once known; read by the IMEI saver. */
    val handle: Flow<IridiumSpp.ModemInfo>? get() = _info.filterNotNull()

    private val _updates = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 8)

    /** Status texts for the interface list ("Session: 1 received, 0 queued"...). */
    val updates: SharedFlow<String> = _updates.asSharedFlow()

    /** A request to check the mailbox now; whoever holds the link collects it. */
    @JvmField
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val _messages = MutableSharedFlow<ByteArray>(extraBufferCapacity = 16)

    /** Mobile-terminated messages as they are read from the modem. */
    val messages: SharedFlow<ByteArray> = _messages.asSharedFlow()

    @Volatile
    private var modem: IridiumSpp? = null
    private var pollJob: Job? = null
    private val sessionLock = Mutex()

    /** Bytes waiting to be written into the outgoing buffer by [writeBytes]. */
    @Volatile
    private var pendingMo: ByteArray? = null

    /** Sessions that reached the constellation since the link came up. */
    @Volatile
    private var sessions = 0L
    private var failures = 0
    private var heldUntilMs = 0L

    /** Sessions that reached the constellation since the link came up; 0 until the first. */
    fun satelliteCount(): Long = sessions

    /** Forgets the work of the previous session owner: the poll loop, the buffer and the back-off. */
    fun clear() {
        pollJob?.cancel()
        pollJob = null
        pendingMo = null
        failures = 0
        heldUntilMs = 0L
    }

    /** Opens the modem over [transport], sets it up and starts polling the signal. */
    suspend fun connect(transport: ModemTransport): Boolean {
        if (state.value != LinkState.Disconnected) return state.value == LinkState.Connected
        state.value = LinkState.Connecting
        modem?.close()
        modem = IridiumSpp(transport, scope)
        if (!init()) {
            Log.w(TAG, "Iridium 9603: the modem did not answer the setup")
            disconnect(true)
            return false
        }
        sessions = 0L
        state.value = LinkState.Connected
        _updates.tryEmit("Connected")
        pollJob?.cancel()
        pollJob = scope.launch {
            while (true) {
                poll()
                delay(POLL_INTERVAL_MS)
            }
        }
        return true
    }

    /** Closes the link; [quiet] skips the status text. */
    suspend fun disconnect(quiet: Boolean = false) {
        pollJob?.cancel()
        pollJob = null
        modem?.close()
        modem = null
        _signal.value = 0
        state.value = LinkState.Disconnected
        if (!quiet) _updates.tryEmit("Disconnected")
    }

    /** Closes the link ([quiet] as in [disconnect]) and dials the paired modem at [deviceAddress] again. */
    suspend fun reconnect(quiet: Boolean): Boolean {
        disconnect(quiet)
        return Destination.connect(this)
    }

    /** Checks that the modem answers, then sets it up and reads its identity. */
    suspend fun init(): Boolean {
        val m = modem ?: return false
        if (!readyCheck()) return false
        if (!m.setup()) return false
        m.modemInfo()?.let { _info.value = it }
        return true
    }

    /** Whether the modem answers a plain AT. */
    suspend fun readyCheck(): Boolean {
        val m = modem ?: return false
        // A modem waking up may miss the first AT.
        repeat(3) { if (m.command("AT", 2_000L) != null) return true }
        return false
    }

    /** One poll step: the signal; a modem that stops answering takes the link down. */
    suspend fun poll() {
        if (modem == null) return
        val bars = readSignal()
        if (bars == null && !readyCheck()) {
            Log.w(TAG, "Iridium 9603: the modem stopped answering")
            disconnect()
        }
    }

    /** Reads the signal bars (AT+CSQ) into [satelliteFlow]. */
    suspend fun readSignal(): Int? {
        val m = modem ?: return null
        val bars = m.signalQuality() ?: return null
        _signal.value = bars
        return bars
    }

    /** The signal bars: read again when [refresh], otherwise the last measured (AT+CSQF). */
    suspend fun signalLevel(refresh: Boolean): Int? {
        val m = modem ?: return null
        val bars = (if (refresh) m.signalQuality() else m.signalQualityFast()) ?: return null
        _signal.value = bars
        return bars
    }

    /** Signal bars for the history; 0 without an answer. */
    suspend fun readSignalQuality(refresh: Boolean): Int = signalLevel(refresh) ?: 0

    /** Resets the modem's buffers (AT+SBDD2) and sets it up again. */
    suspend fun reset(): Boolean {
        val m = modem ?: return false
        m.command("AT+SBDD2")
        pendingMo = null
        return init()
    }

    /** Writes the waiting outgoing bytes, trying up to [attempts] times. */
    suspend fun writeBytes(attempts: Int): Boolean {
        val data = pendingMo ?: return false
        val m = modem ?: return false
        repeat(maxOf(1, attempts)) {
            if (m.writeMessage(data)) {
                pendingMo = null
                return true
            }
        }
        return false
    }

    /**
     * Runs one SBDIX session. [answeringRing] uses SBDIXA; [keepOutgoing] leaves the outgoing
     * buffer in place after a failed send so the next session tries it again.
     */
    suspend fun sbdix(answeringRing: Boolean = false, keepOutgoing: Boolean = true): IridiumSpp.SbdixResult? {
        val m = modem ?: return null
        val result = m.sbdix(answeringRing) ?: return null
        if (result.sent) {
            sessions++
            m.clearOutgoing()
        } else if (!keepOutgoing) {
            m.clearOutgoing()
        }
        return result
    }

    /** Reads the incoming buffer after a session and hands the message on; [source] names who asked. */
    suspend fun receive(source: String? = null): ByteArray? {
        val m = modem ?: return null
        val data = m.readMessage() ?: return null
        Log.i(TAG, "Iridium 9603: ${data.size} B received" + (source?.let { " ($it)" } ?: ""))
        _messages.emit(data)
        return data
    }

    /**
     * A mailbox session: SBDIX, then every waiting message read in turn. [session] is an optional
     * label for the log.
     */
    suspend fun runSession(session: Any? = null): SessionResult {
        if (modem == null || state.value != LinkState.Connected) return PendingState.PENDING_A
        val now = System.currentTimeMillis()
        if (now < heldUntilMs) return Held((heldUntilMs - now + 999) / 1000)
        var received = 0
        while (true) {
            val result = sbdix(false, true) ?: return PendingState.PENDING_B
            if (!result.sent) {
                failures++
                // Back off 20 s, 40 s, 80 s... up to 5 minutes after failed sessions.
                heldUntilMs = System.currentTimeMillis() + minOf(20_000L shl minOf(failures - 1, 4), 300_000L)
                _updates.tryEmit("Session failed (MO status ${result.moStatus})")
                return SessionFailed(result.moStatus)
            }
            failures = 0
            heldUntilMs = 0L
            if (result.mtStatus == 1 && result.mtLength > 0) {
                receive(session?.toString()) ?: return PendingState.PENDING_C
                received++
            }
            if (result.mtQueued <= 0 || received >= MAX_MESSAGES_PER_CHECK) {
                _updates.tryEmit("Session: $received received, ${result.mtQueued} queued")
                return Checked(received, result.mtQueued)
            }
        }
    }

    /** Runs [block] unless another session holds the modem; null when it was busy. */
    suspend fun <T> check(block: suspend () -> T): T? {
        if (!sessionLock.tryLock()) return null
        try {
            return block()
        } finally {
            sessionLock.unlock()
        }
    }

    override suspend fun sendRaw(data: ByteArray): Boolean {
        if (data.isEmpty() || data.size > IridiumSpp.MO_MAX) return false
        pendingMo = data
        return writeBytes(2)
    }

    override suspend fun sbdixSession(): IridiumSpp.SbdixResult? = sbdix(false, false)

    override suspend fun awaitMessage(): ByteArray? = receive(null)

    companion object {
        private const val TAG = "TalroFen"
        const val POLL_INTERVAL_MS = 60_000L
        const val MAX_MESSAGES_PER_CHECK = 10

        /** Dials the paired modem at [Destination.deviceAddress] over RFCOMM and opens it. */
        @SuppressLint("MissingPermission")
        @JvmStatic
        suspend fun connect(destination: Destination): Boolean {
            val adapter = destination.adapter ?: return false
            val address = destination.deviceAddress ?: return false
            val transport = withContext(Dispatchers.IO) {
                try {
                    val device = adapter.getRemoteDevice(address)
                    val socket = device.createRfcommSocketToServiceRecord(SppSocketTransport.SPP_UUID)
                    adapter.cancelDiscovery()
                    try {
                        socket.connect()
                    } catch (e: IOException) {
                        runCatching { socket.close() }
                        throw e
                    }
                    SppSocketTransport(socket)
                } catch (e: IOException) {
                    Log.w(TAG, "Iridium 9603: SPP connect to $address failed: ${e.message}")
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: return false
            return destination.connect(transport)
        }

        /**
         * Sends one AT [command] to the modem and hands back its answer lines, or null when the
         * link is down or the modem answered ERROR.
         */
        @JvmStatic
        suspend fun sendCommand(destination: Destination, command: String?): List<String>? {
            val m = destination.modem ?: return null
            return m.command(command ?: "AT")
        }
    }
}
