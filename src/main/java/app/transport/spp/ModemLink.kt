package app.transport.spp

import android.bluetooth.BluetoothAdapter
import android.util.Log
import app.transport.ModemTransport
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.Base64

/**
 * The Iridium 9704 (RockBLOCK 9704) driven over its JSPR serial protocol, through a
 * [ModemTransport]: lines of `METHOD target {json}` going out and `CODE target {json}` coming
 * back, 299 marking what the modem says unasked (signal, segment requests, message status,
 * incoming messages).
 *
 * A message goes out with [send]: messageOriginate announces it, the modem asks for it in
 * segments, and messageOriginateStatus gives the final status ("mo_ack_received" when the
 * gateway took it). Incoming messages are put together from their segments and appear on
 * [messages].
 */
class ModemLink(
    @JvmField val adapter: BluetoothAdapter?,
    private val scope: CoroutineScope,
) {
    /** One answer of the modem: code, target and body. */
    private class Answer(val code: Int, val target: String, val body: JSONObject)

    /** A mobile-originated message waiting to be asked for and confirmed. */
    private class Outgoing(val topic: Int, val data: ByteArray, val announcedAt: Long) {
        val status = CompletableDeferred<String>()
    }

    /** A mobile-terminated message being put together. */
    private class Incoming(val topic: Int) {
        val bytes = ByteArrayOutputStream()
    }

    /** The final status of one sent message. */
    data class Delivery(val messageId: Int, val topic: Int, val status: String, val atMs: Long)

    private val _state = MutableStateFlow(ConnectionState.Disconnected)
    val state: StateFlow<ConnectionState> = _state.asStateFlow()

    private val _info = MutableStateFlow(ModemInfo(0, "", "", "", ""))
    val info: StateFlow<ModemInfo> = _info.asStateFlow()

    private val _bars = MutableStateFlow(0)

    /** Signal bars 0..5 as the modem reports them. */
    val statusFlow: StateFlow<Int> = _bars.asStateFlow()

    private val _messages = MutableSharedFlow<ByteArray>(extraBufferCapacity = 16)
    val messages: SharedFlow<ByteArray> = _messages.asSharedFlow()

    private val _events = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 8)

    /** Status texts for the interface list. */
    val events: SharedFlow<String> = _events.asSharedFlow()

    private val _deliveries = MutableSharedFlow<Delivery>(extraBufferCapacity = 16)
    val deliveries: SharedFlow<Delivery> = _deliveries.asSharedFlow()

    private val _writeFailures = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One emission each time the pipe refuses a write. */
    val writeFailures: SharedFlow<Unit> = _writeFailures.asSharedFlow()

    private val _lastSignal = MutableStateFlow<SignalReading?>(null)
    val lastSignal: StateFlow<SignalReading?> = _lastSignal.asStateFlow()

    private val _pollStats = MutableStateFlow(SignalPollStats(0, 0, 3))
    val pollStats: StateFlow<SignalPollStats> = _pollStats.asStateFlow()

    private val _lastSegment = MutableStateFlow<SegmentTiming?>(null)
    val lastSegment: StateFlow<SegmentTiming?> = _lastSegment.asStateFlow()

    @Volatile
    private var transport: ModemTransport? = null
    private var readerJob: Job? = null
    private val answers = Channel<Answer>(Channel.UNLIMITED)
    private val requestLock = Mutex()
    private val outgoing = HashMap<Int, Outgoing>()

    /** Sends announced and not yet answered, by request_reference (the reader files them under their message_id). */
    private val originating = HashMap<Int, Outgoing>()
    private val incoming = HashMap<Int, Incoming>()
    private var nextReference = 1
    private var clock: () -> Long = { System.currentTimeMillis() }
    private val pollTimes = ArrayList<Long>()
    private var pollsMissed = 0

    /** The bars last reported. */
    fun signalQuality(): Int = _bars.value

    /**
     * Takes the modem over [transport] and brings it to Ready; true when it took the modem, whether
     * or not it answered (IridiumLinkRetry's wait grows on each), false when the link was not free.
     */
    suspend fun attach(transport: ModemTransport): Boolean {
        if (_state.value != ConnectionState.Disconnected) return false
        this.transport = transport
        _state.value = ConnectionState.Connecting
        startReader(transport)
        _state.value = ConnectionState.Connected
        if (!waitForModem(10_000L)) {
            Log.w(TAG, "Iridium 9704: the modem does not answer")
            detach()
            return true
        }
        _state.value = ConnectionState.Initializing
        request("PUT", "apiVersion", JSONObject().put("active_version",
            JSONObject().put("major", 1).put("minor", 6).put("patch", 1)))
        request("PUT", "simConfig", JSONObject().put("interface", "internal"))
        readInfo()
        if (!powerOn(clock() + 30_000L)) {
            detach()
            return true
        }
        _state.value = ConnectionState.Ready
        _events.tryEmit("Ready")
        return true
    }

    suspend fun connect(transport: ModemTransport): Boolean = attach(transport)

    /** Lets the modem go: the pending sends fail and the pipe closes. */
    fun detach() = release(true)

    private fun release(closePipe: Boolean) {
        readerJob?.cancel()
        readerJob = null
        if (closePipe) transport?.close()
        transport = null
        synchronized(outgoing) {
            outgoing.values.forEach { it.status.complete("link_lost") }
            outgoing.clear()
            originating.clear()
        }
        incoming.clear()
        _bars.value = 0
        if (_state.value != ConnectionState.Disconnected) _events.tryEmit("Disconnected")
        _state.value = ConnectionState.Disconnected
    }

    fun disconnect() = detach()

    private fun startReader(t: ModemTransport) {
        readerJob?.cancel()
        readerJob = scope.launch {
            val line = StringBuilder()
            t.incoming.collect { chunk ->
                for (b in chunk) {
                    val c = (b.toInt() and 0xff).toChar()
                    if (c == '\r' || c == '\n') {
                        if (line.isNotEmpty()) handleLine(line.toString())
                        line.setLength(0)
                    } else {
                        line.append(c)
                    }
                }
            }
            // The pipe closed under us.
            if (transport === t) detach()
        }
    }

    private suspend fun handleLine(line: String) {
        val parts = line.split(' ', limit = 3)
        val code = parts.getOrNull(0)?.toIntOrNull() ?: return
        val target = parts.getOrNull(1) ?: return
        val body = try {
            JSONObject(parts.getOrNull(2) ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        // The modem asks for the first segment right after accepting a message: the accepted
        // message is filed under its id here, before any later line is read.
        if (code == 200 && target == "messageOriginate" && body.has("message_id")) {
            synchronized(outgoing) {
                originating.remove(body.optInt("request_reference"))?.let { outgoing[body.optInt("message_id")] = it }
            }
        }
        if (code == 299) unsolicited(target, body) else answers.send(Answer(code, target, body))
    }

    private suspend fun unsolicited(target: String, body: JSONObject) {
        when (target) {
            "constellationState" -> {
                val bars = body.optInt("signal_bars", 0)
                _bars.value = bars
                _lastSignal.value = SignalReading(bars, clock())
            }
            "messageOriginateSegment" -> {
                val id = body.optInt("message_id")
                val mo = synchronized(outgoing) { outgoing[id] } ?: return
                val start = body.optInt("segment_start")
                val length = body.optInt("segment_length")
                val end = minOf(mo.data.size, start + length)
                val segment = mo.data.copyOfRange(minOf(start, end), end)
                val askedAt = clock()
                scope.launch {
                    val reply = request("PUT", "messageOriginateSegment", JSONObject()
                        .put("topic_id", mo.topic).put("message_id", id)
                        .put("segment_length", segment.size).put("segment_start", start)
                        .put("data", Base64.getEncoder().encodeToString(segment)))
                    _lastSegment.value = SegmentTiming(askedAt - mo.announcedAt, clock() - askedAt, segment.size)
                    if (reply == null || reply.code != 200) mo.status.complete("segment_refused")
                }
            }
            "messageOriginateStatus" -> {
                val id = body.optInt("message_id")
                val status = body.optString("final_mo_status", "unknown")
                val mo = synchronized(outgoing) { outgoing.remove(id) }
                mo?.status?.complete(status)
                _deliveries.emit(Delivery(id, body.optInt("topic_id"), status, clock()))
            }
            "messageTerminate" -> incoming[body.optInt("message_id")] = Incoming(body.optInt("topic_id"))
            "messageTerminateSegment" -> {
                val mt = incoming.getOrPut(body.optInt("message_id")) { Incoming(body.optInt("topic_id")) }
                mt.bytes.write(Base64.getDecoder().decode(body.optString("data", "")))
            }
            "messageTerminateStatus" -> {
                val mt = incoming.remove(body.optInt("message_id")) ?: return
                if (body.optString("final_mt_status") == "complete") _messages.emit(mt.bytes.toByteArray())
            }
        }
    }

    /** Sends one request and waits for the answer naming the same target; null on silence. */
    private suspend fun request(method: String, target: String, body: JSONObject? = null, timeoutMs: Long = 5_000L): Answer? =
        requestLock.withLock {
            val t = transport ?: return@withLock null
            // Answers left over from a request that timed out are dropped.
            while (answers.tryReceive().isSuccess) Unit
            val line = "$method $target ${body ?: "{}"}\r"
            if (!t.write(line.toByteArray(Charsets.UTF_8))) {
                _writeFailures.tryEmit(Unit)
                return@withLock null
            }
            withTimeoutOrNull(timeoutMs) {
                while (true) {
                    val a = answers.receive()
                    if (a.target == target) return@withTimeoutOrNull a
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
        }

    private suspend fun readInfo() {
        val hw = request("GET", "hwInfo")?.body ?: return
        val fw = request("GET", "firmware")?.body
        val version = fw?.optJSONObject("version")?.let { "${it.optInt("major")}.${it.optInt("minor")}.${it.optInt("patch")}" } ?: ""
        _info.value = ModemInfo(hw.optInt("board_temp"), hw.optString("imei"), hw.optString("serial_number"),
            version, hw.optString("hw_version"))
    }

    /** Waits until the modem answers GET apiVersion, at most [timeoutMs] (10 s when null). */
    suspend fun waitForModem(timeoutMs: Long?): Boolean {
        val deadline = clock() + (timeoutMs ?: 10_000L)
        while (clock() < deadline) {
            if (transport == null) return false
            if (request("GET", "apiVersion", null, 2_000L)?.code == 200) return true
            delay(500L)
        }
        return false
    }

    /** Puts the radio in the active state, trying until [deadlineMs]. */
    suspend fun powerOn(deadlineMs: Long): Boolean {
        while (true) {
            val a = request("PUT", "operationalState", JSONObject().put("state", "active"))
            if (a != null && a.code == 200) return true
            if (transport == null || clock() >= deadlineMs) return false
            delay(1_000L)
        }
    }

    /** Waits until the modem sees the constellation (1 bar or more), at most [timeoutMs] (3 min when null). */
    suspend fun waitForSignal(timeoutMs: Long?): Boolean {
        if (_bars.value >= 1) return true
        return withTimeoutOrNull(timeoutMs ?: 180_000L) { _bars.first { it >= 1 } } != null
    }

    /**
     * Sends [data] under [topic] (244 is the raw topic) and waits for the final status:
     * "mo_ack_received" when the gateway took it; null when the modem refused it or did not answer.
     */
    suspend fun send(data: ByteArray, topic: Int): String? {
        if (_state.value != ConnectionState.Ready) return null
        // References run 1..100 and wrap.
        val reference = nextReference
        nextReference = if (reference >= 100) 1 else reference + 1
        val mo = Outgoing(topic, data, clock())
        synchronized(outgoing) { originating[reference] = mo }
        val a = request("PUT", "messageOriginate", JSONObject().put("topic_id", topic)
            .put("message_length", data.size).put("request_reference", reference))
        synchronized(outgoing) { originating.remove(reference) }
        if (a == null) return null
        if (a.code != 200 || a.body.optString("message_response") != "message_accepted") {
            return a.body.optString("message_response").ifEmpty { null }
        }
        val id = a.body.optInt("message_id")
        // Already filed by the reader, unless the answer did not name the reference.
        synchronized(outgoing) { if (!mo.status.isCompleted) outgoing.putIfAbsent(id, mo) }
        return withTimeoutOrNull(SEND_TIMEOUT_MS) { mo.status.await() }
            ?: run { synchronized(outgoing) { outgoing.remove(id) }; null }
    }

    /**
     * The 9704 takes its messages in whenever it sees the constellation: this waits for signal,
     * then counts the messages that arrive within a minute.
     */
    suspend fun checkMailbox(): SessionResult {
        if (_state.value != ConnectionState.Ready) return PendingState.PENDING_A
        if (!waitForSignal(60_000L)) return Held(60L)
        var received = 0
        withTimeoutOrNull(60_000L) {
            _messages.collect { received++ }
        }
        return Checked(received, incoming.size)
    }

    /**
     * Stamps readings with [source] from now on (the system clock when null) and takes up to
     * [attempts] signal polls, noting how long each answer took.
     */
    suspend fun syncClock(source: (() -> Long)?, attempts: Int): SignalReading? {
        clock = source ?: { System.currentTimeMillis() }
        repeat(maxOf(1, attempts)) {
            val asked = clock()
            val a = request("GET", "signal", null, 3_000L)
            if (a != null && a.code == 200) {
                pollTimes.add(clock() - asked)
                val bars = a.body.optInt("signal", _bars.value)
                _bars.value = bars
                _lastSignal.value = SignalReading(bars, clock())
            } else {
                pollsMissed++
            }
        }
        val sorted = pollTimes.sorted()
        _pollStats.value = if (sorted.isEmpty()) SignalPollStats(0, pollsMissed, 0L, 0L, 0L)
        else SignalPollStats(sorted.size, pollsMissed, sorted.first(), sorted[sorted.size / 2], sorted.last())
        return _lastSignal.value
    }

    companion object {
        private const val TAG = "TalroFen"
        const val SEND_TIMEOUT_MS = 10 * 60_000L

        /**
         * Takes the modem up again after the link dropped, waiting 5, 10, 20... s (at most 2 min)
         * between tries, up to 6 tries. False when all failed or there is no pipe to try on.
         */
        @JvmStatic
        suspend fun retry(link: ModemLink): Boolean {
            val t = link.transport ?: return false
            var wait = 5_000L
            repeat(6) {
                if (link._state.value == ConnectionState.Ready) return true
                link.release(false)
                if (link.attach(t) && link._state.value == ConnectionState.Ready) return true
                delay(wait)
                wait = minOf(wait * 2, 120_000L)
            }
            return false
        }
    }
}
