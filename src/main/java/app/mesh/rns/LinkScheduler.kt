package app.mesh.rns

import android.util.Log
import app.selrelix.NodeRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.security.MessageDigest

/**
 * The Selrelix transport node's packet scheduler. Packets heard on an interface
 * ([sendTagged], through PacketCallback kind 0) or handed in from outside ([put]: the hub relay,
 * the service's own listeners) are queued under the name they came from. Each queued packet is
 * first offered to [inboundHandler] (the RNS stack: NodeInboundHandler kind 1); a packet the stack
 * does not claim is passed on, one hop further, to every other online interface that can carry
 * it. Packet hashes are remembered for [linkLifetimeMs] so a packet is passed on once.
 *
 * [cache] (the node's NodeCache), [driver] (its LinkTransport) and [vault] (its OutboundQueue)
 * are held for the node's parts; [interfaces] returns the interfaces by name.
 */
class LinkScheduler(
    @JvmField val identity: ByteArray,
    @JvmField val cache: Any?,
    @JvmField val driver: Any?,
    @JvmField val registry: NodeRouter,
    @JvmField val vault: Any?,
    @JvmField val interfaces: () -> Any?,
    scope: CoroutineScope,
    @JvmField val linkLifetimeMs: Long,
) {
    /** The scope the scheduler's jobs run on (read by PacketCallback). */
    @JvmField
    val scope: X2.w_2 = scope as X2.w_2

    private val jobScope: CoroutineScope = scope

    /** Set by SelrelixStarter before [start]. */
    @JvmField
    var tleEntry: Any? = null

    /** Takes (interface name, raw packet) and answers true when the RNS stack claimed it. */
    @JvmField
    var inboundHandler: ((Any?, Any?) -> Any?)? = null

    /** One queued packet and the name of the interface or source it came from. */
    private class Tagged(val tag: String, val data: ByteArray)

    private val queue = Channel<Tagged>(QUEUE_SIZE)

    /** Packet hash (hex) → time it was first seen, oldest first. */
    private val seen = LinkedHashMap<String, Long>()

    /** Names of the interfaces whose packets already come to this scheduler. */
    private val attached = HashSet<String>()

    @Volatile
    private var started = false

    /** Queues bytes that came from [key] (a source outside the node's interfaces). */
    fun put(key: String, data: ByteArray) {
        enqueue(key, data)
    }

    /** Queues a packet heard on the interface named [tag]. */
    fun sendTagged(tag: String, data: ByteArray) {
        enqueue(tag, data)
    }

    private fun enqueue(tag: String, data: ByteArray) {
        if (queue.trySend(Tagged(tag, data)).isFailure) {
            Log.w(TAG, "rns scheduler: queue full, packet from $tag dropped")
        }
    }

    /** Attaches to the interfaces and starts the forwarding and housekeeping jobs; once only. */
    fun start() {
        synchronized(attached) {
            if (started) return
            started = true
        }
        attachInterfaces()
        jobScope.launch { collect(this@LinkScheduler) }
        jobScope.launch { drain(this@LinkScheduler) }
    }

    /** Handles every packet queued now. */
    suspend fun pump() {
        while (tick()) {
            // one packet per tick
        }
    }

    /** One housekeeping pass: forgets old packet hashes and attaches interfaces built since. */
    suspend fun poll() {
        val cutoff = System.currentTimeMillis() - linkLifetimeMs
        synchronized(seen) {
            val it = seen.values.iterator()
            while (it.hasNext() && it.next() < cutoff) it.remove()
        }
        attachInterfaces()
    }

    /** Handles one queued packet; false when the queue was empty. */
    suspend fun tick(): Boolean {
        val next = queue.tryReceive().getOrNull() ?: return false
        forward(next.tag, next.data)
        return true
    }

    private fun currentInterfaces(): Map<String, MeshInterface> {
        val all = interfaces() as? Map<*, *> ?: return emptyMap()
        val out = LinkedHashMap<String, MeshInterface>()
        for ((k, v) in all) {
            if (k is String && v is MeshInterface) out[k] = v
        }
        return out
    }

    private fun attachInterfaces() {
        for ((name, iface) in currentInterfaces()) {
            val fresh = synchronized(attached) { attached.add(name) }
            if (fresh) iface.setCallback(PacketCallback(0, this, name))
        }
    }

    private suspend fun forward(tag: String, data: ByteArray) {
        // Shorter than the smallest RNS header (flags, hops, 16-byte hash, context).
        if (data.size < MIN_PACKET) return
        val hash = packetHash(data) ?: return
        val now = System.currentTimeMillis()
        synchronized(seen) {
            if (seen.containsKey(hash)) return
            seen[hash] = now
        }
        val handler = inboundHandler
        if (handler != null) {
            val claimed = try {
                handler(tag, data) == true
            } catch (e: Exception) {
                Log.w(TAG, "rns scheduler: inbound on $tag failed: ${e.message}")
                false
            }
            if (claimed) return
        }
        val hops = data[1].toInt() and 0xFF
        if (hops + 1 >= MAX_HOPS) return
        val out = data.copyOf()
        out[1] = (hops + 1).toByte()
        var lastError: String? = null
        for ((name, iface) in currentInterfaces()) {
            if (name == tag || !iface.isOnline() || out.size > iface.mtu()) continue
            val error = try {
                iface.sendPacket(out) as String?
            } catch (e: Exception) {
                e.message ?: "send failed"
            }
            if (error != null) {
                lastError = error
                Log.w(TAG, "rns scheduler: forward on $name failed: $error")
            }
        }
        if (lastError != null) Log.d(TAG, "rns scheduler: packet from $tag not passed on everywhere")
    }

    companion object {
        private const val TAG = "TalroFen"
        private const val QUEUE_SIZE = 1024
        private const val MIN_PACKET = 19
        /** Reticulum's hop limit (PATHFINDER_M). */
        private const val MAX_HOPS = 128

        /**
         * Reticulum's packet hash: SHA-256 over the low nibble of the flags and the packet from
         * the destination hash on (a HEADER_2 packet's transport id and the hops are left out).
         */
        @JvmStatic
        fun packetHash(raw: ByteArray): String? {
            val headerType2 = (raw[0].toInt() and 0x40) != 0
            val from = if (headerType2) 18 else 2
            if (raw.size <= from) return null
            val md = MessageDigest.getInstance("SHA-256")
            md.update((raw[0].toInt() and 0x0F).toByte())
            md.update(raw, from, raw.size - from)
            val sb = StringBuilder(64)
            for (b in md.digest()) sb.append(String.format("%02x", b.toInt() and 0xFF))
            return sb.toString()
        }

        /** The forwarding loop: handles queued packets as they come, while the scope is active. */
        @JvmStatic
        suspend fun collect(scheduler: LinkScheduler) {
            for (item in scheduler.queue) {
                scheduler.forward(item.tag, item.data)
            }
        }

        /** The housekeeping loop: a [poll] every second while the scope is active. */
        @JvmStatic
        suspend fun drain(scheduler: LinkScheduler) {
            while (scheduler.jobScope.isActive) {
                delay(1000L)
                scheduler.poll()
            }
        }
    }
}
