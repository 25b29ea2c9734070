/*
 * Carries mesh packets over a satellite modem link. Outgoing packets get the magic prefix and a
 * size check, then go into a bounded channel. A consumer coroutine, started on the first send,
 * drains that channel one item at a time and retries each item with growing delays until the modem
 * acknowledges it or the item gets too old. Once a listener is set, incoming modem messages are
 * collected into a packet sink. The transport counts as online only while the link state is Ready.
 */
package app.mesh.rns

import android.util.Log
import app.compose.ComposeContext
import app.directory.MagicPrefix
import app.directory.MigrationRegistry
import app.talrofen.util.RnsPacketSink
import app.transport.spp.ConnectionState
import app.transport.spp.ModemLink
import app.ui2.TextHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Iridium9704Transport(
    private val spp: ModemLink,
    private val scope: ComposeContext,
) : MeshInterface {

    private val name = "iridium9704_0"
    private val bitrate = 5

    private val mtu = 100_000

    private val queueCapacity = 64
    /**
     * Attempt n waits retryDelays[n], and the index stops at the last entry. So attempt 0 waits 5
     * s and attempt 7 waits 120 s.
     */
    private val retryDelays = listOf(5_000L, 15_000L, 30_000L, 60_000L, 120_000L) // 5s to 2m
    private val maxAgeMs = 15 * 60_000L // drop packets older than 15 min

    /**
     * When the channel is full, trySend fails at once instead of suspending, and sendPacket
     * returns the queue-full message.
     */
    private val queue = Channel<TimedHash>(queueCapacity)
    private var sendJob: Job? = null
    private var queueJob: Job? = null
    var listener: PacketListener? = null

    override fun setCallback(listener: PacketListener?) {
        this.listener = listener
        if (listener != null && sendJob == null) {
            // The collector starts only once. Later calls just swap the listener field, and
            // setting null does not cancel the collection.
            sendJob = scope.launch {
                // Incoming modem messages go to the packet sink.
                spp.messages.collect(RnsPacketSink(this@Iridium9704Transport, 1))
            }
        }
    }

    override suspend fun sendPacket(packet: ByteArray): String? {
        val data = MagicPrefix.magic + packet
        // The limit applies to the prefixed data, which is why getMtu subtracts the prefix length.
        if (data.size > mtu) return "packet exceeds IMT MTU"
        // Start the queue consumer on first send
        if (queueJob == null) {
            // There is a single consumer, so packets go out strictly in order, and an item that is
            // retrying holds up everything behind it.
            queueJob = scope.launch {
                for (item in queue) {
                    sendWithRetries(item)
                }
            }
        }
        return if (queue.trySend(TimedHash(data, System.currentTimeMillis())).isFailure) {
            "9704 send queue full ($queueCapacity)"
        } else null
    }

    val sendStats = MigrationRegistry(0)

    suspend fun sendWithRetries(item: TimedHash) {
        var attempt = 0
        while (true) {
            // Age counts from enqueue time, so time spent waiting in the queue also counts toward
            // the 15-minute limit.
            val age = System.currentTimeMillis() - item.timestamp
            if (age > maxAgeMs) {
                Log.w("RnsIridium9704", "RNS packet dropped, not sent in ${age / 1000} s after $attempt attempts")
                return
            }
            // A link that is not ready still uses up an attempt and backs off.
            if (spp.state.value != ConnectionState.Ready) {
                Log.d("RnsIridium9704", "9704 not ready, RNS packet waits (attempt ${attempt + 1})")
            } else {
                val result = try {
                    spp.send(item.hash, 244)
                } catch (e: Exception) {
                    TextHelpers.logWarning("IMT send failed: ", e.message, "RnsIridium9704")
                    null
                }
                // Only this exact reply ends the loop. Any other reply, null, or exception leads
                // to another try.
                if (result == "mo_ack_received") {
                    Log.i("RnsIridium9704", "RNS packet sent over IMT: ${item.hash.size} B, attempt ${attempt + 1}")
                    return
                }
                Log.w("RnsIridium9704", "IMT MO failed (${result ?: "no answer"}), attempt ${attempt + 1}")
            }
            val delayIndex = minOf(attempt, retryDelays.size - 1)
            delay(retryDelays[delayIndex])
            attempt++
        }
    }

    override fun isOnline(): Boolean =
        spp.state.value == ConnectionState.Ready

    override fun start() {}
    override fun getMtu(): Int = mtu - MagicPrefix.magic.size
    override fun getName2(): String = name
    override fun getBitrate(): Int = bitrate
    override fun isAvailable(): Boolean = true
}
