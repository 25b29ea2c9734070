package net.talrofen.android.bt

import app.transport.ModemTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The AT command set of an Iridium 9603 short-burst-data modem (RockBLOCK), spoken over a
 * [ModemTransport]: identity (CGMI, CGMM, CGSN, CGMR), signal (CSQ), the mobile-originated buffer
 * (SBDWB, SBDD0), the session (SBDIX) and the mobile-terminated buffer (SBDRB).
 * One command runs at a time.
 */
class IridiumSpp(private val transport: ModemTransport, scope: CoroutineScope) {

    /** What the modem says about itself. */
    data class ModemInfo(
        val manufacturer: String,
        val model: String,
        val imei: String,
        val revision: String,
    )

    /**
     * The answer to AT+SBDIX: mobile-originated status (0..4 sent), its sequence number, the
     * mobile-terminated status (0 none, 1 received, 2 error), its sequence number, the length of
     * the received message and how many more wait at the gateway.
     */
    data class SbdixResult(
        val moStatus: Int,
        val momsn: Int,
        val mtStatus: Int,
        val mtmsn: Int,
        val mtLength: Int,
        val mtQueued: Int,
    ) {
        val sent: Boolean get() = moStatus in 0..4
    }

    private val chunks = Channel<ByteArray>(Channel.UNLIMITED)
    private var pending: ByteArray = ByteArray(0)
    private var pos = 0
    private val mutex = Mutex()
    private val reader: Job = scope.launch {
        transport.incoming.collect { chunks.send(it) }
        chunks.close()
    }

    /** Next byte from the modem, or null when none comes within [timeoutMs] or the pipe closed. */
    private suspend fun readByte(timeoutMs: Long): Int? {
        while (pos >= pending.size) {
            val next = withTimeoutOrNull(timeoutMs) { chunks.receiveCatching().getOrNull() } ?: return null
            pending = next
            pos = 0
        }
        return pending[pos++].toInt() and 0xff
    }

    /** Next non-empty line (CR/LF stripped), or null on timeout. */
    private suspend fun readLine(timeoutMs: Long): String? {
        val sb = StringBuilder()
        while (true) {
            val b = readByte(timeoutMs) ?: return null
            if (b == '\r'.code || b == '\n'.code) {
                if (sb.isNotEmpty()) return sb.toString()
            } else {
                sb.append(b.toChar())
            }
        }
    }

    private suspend fun send(text: String): Boolean = transport.write((text + "\r").toByteArray(Charsets.US_ASCII))

    /**
     * Sends [command] and collects the answer lines up to OK. Null when the modem answers ERROR,
     * does not answer within [timeoutMs], or the write fails. The echo of the command is dropped.
     */
    private suspend fun exchange(command: String, timeoutMs: Long): List<String>? {
        if (!send(command)) return null
        val lines = ArrayList<String>()
        while (true) {
            val line = readLine(timeoutMs)?.trim() ?: return null
            when {
                line == "OK" -> return lines
                line == "ERROR" -> return null
                line == command -> {}
                else -> lines.add(line)
            }
        }
    }

    suspend fun command(command: String, timeoutMs: Long = 5_000L): List<String>? =
        mutex.withLock { exchange(command, timeoutMs) }

    /** Echo off, no flow control, no ring alerts. */
    suspend fun setup(): Boolean =
        command("ATE0") != null && command("AT&K0") != null && command("AT+SBDMTA=0") != null

    suspend fun modemInfo(): ModemInfo? {
        val manufacturer = command("AT+CGMI")?.firstOrNull() ?: return null
        val model = command("AT+CGMM")?.firstOrNull().orEmpty()
        val imei = command("AT+CGSN")?.firstOrNull().orEmpty()
        val revision = command("AT+CGMR")?.joinToString(" ").orEmpty()
        return ModemInfo(manufacturer, model, imei, revision)
    }

    /** Signal quality in bars, 0..5, or null without an answer. CSQ can take up to a minute. */
    suspend fun signalQuality(): Int? {
        val line = command("AT+CSQ", 60_000L)?.firstOrNull { it.startsWith("+CSQ:") } ?: return null
        return line.removePrefix("+CSQ:").trim().toIntOrNull()
    }

    /** The last bars the modem measured, answered at once (AT+CSQF). */
    suspend fun signalQualityFast(): Int? {
        val line = command("AT+CSQF")?.firstOrNull { it.startsWith("+CSQF:") } ?: return null
        return line.removePrefix("+CSQF:").trim().toIntOrNull()
    }

    /**
     * Writes [data] (at most 340 bytes) to the mobile-originated buffer with AT+SBDWB: the modem
     * answers READY, takes the bytes and a two-byte sum, then 0 for success.
     */
    suspend fun writeMessage(data: ByteArray): Boolean = mutex.withLock {
        if (data.isEmpty() || data.size > MO_MAX) return@withLock false
        if (!send("AT+SBDWB=${data.size}")) return@withLock false
        while (true) {
            val line = readLine(5_000L)?.trim() ?: return@withLock false
            if (line == "READY") break
            if (line == "ERROR") return@withLock false
        }
        val sum = data.fold(0) { acc, b -> acc + (b.toInt() and 0xff) } and 0xffff
        val framed = data + byteArrayOf((sum shr 8).toByte(), sum.toByte())
        if (!transport.write(framed)) return@withLock false
        var status: Int? = null
        while (true) {
            val line = readLine(10_000L)?.trim() ?: return@withLock false
            when {
                line == "OK" -> return@withLock status == 0
                line == "ERROR" -> return@withLock false
                line.toIntOrNull() != null -> status = line.toInt()
            }
        }
        @Suppress("UNREACHABLE_CODE")
        false
    }

    /** Clears the mobile-originated buffer. */
    suspend fun clearOutgoing(): Boolean = command("AT+SBDD0") != null

    /** Runs a session with the constellation (AT+SBDIX, or AT+SBDIXA answering a ring). */
    suspend fun sbdix(answeringRing: Boolean = false): SbdixResult? {
        val cmd = if (answeringRing) "AT+SBDIXA" else "AT+SBDIX"
        val line = command(cmd, 90_000L)?.firstOrNull { it.startsWith("+SBDIX:") } ?: return null
        val parts = line.removePrefix("+SBDIX:").split(',').map { it.trim().toIntOrNull() ?: return null }
        if (parts.size < 6) return null
        return SbdixResult(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5])
    }

    /**
     * Reads the mobile-terminated buffer (AT+SBDRB): two length bytes, the message and a two-byte
     * sum. Null when the answer is cut short or the sum does not match.
     */
    suspend fun readMessage(): ByteArray? = mutex.withLock {
        if (!send("AT+SBDRB")) return@withLock null
        // Skip the echo, if any, up to the first binary byte: the echo ends with CR.
        var hi = readByte(5_000L) ?: return@withLock null
        // The LF after the last answer's OK may still wait (an MT length's high byte is 0 or 1).
        while (hi == '\r'.code || hi == '\n'.code) hi = readByte(5_000L) ?: return@withLock null
        if (hi == 'A'.code) {
            while (true) {
                val b = readByte(5_000L) ?: return@withLock null
                if (b == '\r'.code) break
            }
            hi = readByte(5_000L) ?: return@withLock null
            if (hi == '\n'.code) hi = readByte(5_000L) ?: return@withLock null
        }
        val lo = readByte(5_000L) ?: return@withLock null
        val length = (hi shl 8) or lo
        val body = ByteArray(length)
        for (i in 0 until length) body[i] = (readByte(5_000L) ?: return@withLock null).toByte()
        val sumHi = readByte(5_000L) ?: return@withLock null
        val sumLo = readByte(5_000L) ?: return@withLock null
        val sum = body.fold(0) { acc, b -> acc + (b.toInt() and 0xff) } and 0xffff
        // The closing OK follows the binary block.
        while (true) {
            val line = readLine(5_000L)?.trim() ?: break
            if (line == "OK" || line == "ERROR") break
        }
        if (((sumHi shl 8) or sumLo) != sum) null else body
    }

    fun close() {
        reader.cancel()
        chunks.close()
        transport.close()
    }

    companion object {
        /** Largest mobile-originated message of a 9603. */
        const val MO_MAX = 340
    }
}
