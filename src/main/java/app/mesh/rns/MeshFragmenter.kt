package app.mesh.rns

import android.util.Log
import app.ble.BleNodeManager
import app.ble.LinkState
import app.device.Data
import app.device.MeshPacket
import app.device.PortNum
import app.device.ToRadio
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Reticulum interface over the mesh node on BLE (mesh_rns_0). RNS packets travel as
 * broadcast mesh packets on the private port 256, one byte of header first:
 * - 0x00: the whole RNS packet follows;
 * - 0b01iiiiim: fragment i (0..31) of a packet, m set while more fragments follow; a two-byte
 *   packet id (big-endian) comes before the chunk.
 *
 * Incoming FromRadio frames are collected from the node ([InterfaceStartJob]) into an
 * RnsPacketSink, which unpacks them, reassembles the fragments in [sessions] under [lock] and
 * hands each whole packet to [deliver].
 */
class MeshFragmenter(
    @JvmField val service: BleNodeManager,
    private val scope: CoroutineScope,
) : MeshInterface {

    private val name = "mesh_rns_0"

    /** Guards [sessions]. */
    @JvmField val lock = Any()

    /** Fragments waiting for the rest of their packet, by packet id, oldest first. */
    @JvmField val sessions = LinkedHashMap<Int, ReassemblySession>()

    @Volatile private var listener: PacketListener? = null
    private var collectJob: Job? = null

    /** Packet ids of outgoing fragmented packets (16 bits, from a random start). */
    private var nextPacketId = SecureRandom().nextInt(0x10000)

    override fun setCallback(listener: PacketListener?) {
        this.listener = listener
        // The collector starts once and keeps running after the listener is cleared.
        synchronized(this) {
            if (listener != null && collectJob == null) {
                collectJob = scope.launch { InterfaceStartJob(this@MeshFragmenter).run() }
            }
        }
    }

    /** Hands a whole received RNS packet to the listener. */
    fun deliver(packet: ByteArray) {
        listener?.receive(name, packet)
    }

    override suspend fun sendPacket(packet: ByteArray): String? {
        if (!isOnline()) return "mesh node not connected"
        if (packet.size + 1 <= MAX_PAYLOAD) {
            service.writeToRadio(toRadio(byteArrayOf(0) + packet))
            return null
        }
        val count = (packet.size + CHUNK - 1) / CHUNK
        if (count > MAX_FRAGMENTS) return "packet exceeds mesh MTU"
        val id = synchronized(this) { nextPacketId.also { nextPacketId = (it + 1) and 0xffff } }
        for (index in 0 until count) {
            val chunk = packet.copyOfRange(index * CHUNK, minOf(packet.size, (index + 1) * CHUNK))
            val more = if (index < count - 1) 1 else 0
            val header = (0x40 or (index shl 1) or more).toByte()
            val payload = byteArrayOf(header, (id shr 8).toByte(), id.toByte()) + chunk
            service.writeToRadio(toRadio(payload))
        }
        Log.d(TAG, "RNS packet sent: ${packet.size}B in $count fragments")
        return null
    }

    override fun isOnline(): Boolean = service.connectionState.value == LinkState.Connected

    override fun start() {}
    override fun getMtu(): Int = MTU
    override fun getName2(): String = name
    override fun getBitrate(): Int = BITRATE
    override fun isAvailable(): Boolean = true

    companion object {
        private const val TAG = "RnsMeshBleIface"

        /** Reticulum's packet MTU. */
        private const val MTU = 500

        /** Rough LoRa rate of the default mesh preset, in bits per second. */
        private const val BITRATE = 1000

        /** Largest payload of one mesh data packet. */
        private const val MAX_PAYLOAD = 233

        /** Bytes of RNS packet per fragment: the payload less header and packet id. */
        private const val CHUNK = MAX_PAYLOAD - 3

        /** The header's 5-bit index allows 32 fragments. */
        private const val MAX_FRAGMENTS = 32

        /** A ToRadio frame broadcasting [payload] on the private port. */
        private fun toRadio(payload: ByteArray): ByteArray {
            val dataBuilder: com.google.protobuf.t_2 = Data.newBuilder()
            dataBuilder.c()
            Data.setPortnum(dataBuilder.d as Data, PortNum.PRIVATE_APP)
            dataBuilder.c()
            Data.setPayload(dataBuilder.d as Data, com.google.protobuf.h_2(payload))
            val data = dataBuilder.a() as Data
            val packetBuilder: com.google.protobuf.t_2 = MeshPacket.newBuilder()
            packetBuilder.c()
            MeshPacket.setTo(packetBuilder.d as MeshPacket, -1)
            packetBuilder.c()
            MeshPacket.setDecoded(packetBuilder.d as MeshPacket, data)
            packetBuilder.c()
            MeshPacket.setDefaultHopLimit(packetBuilder.d as MeshPacket)
            val meshPacket = packetBuilder.a() as MeshPacket
            val toRadioBuilder: com.google.protobuf.t_2 = ToRadio.newBuilder()
            toRadioBuilder.c()
            ToRadio.setPacket(toRadioBuilder.d as ToRadio, meshPacket)
            return (toRadioBuilder.a() as ToRadio).c()
        }

        /**
         * Reads the base-128 varint at [pos]: its value and how many bytes it took. A varint cut
         * off by the end of [data] ends there.
         */
        @JvmStatic
        fun readVarint(pos: Int, data: ByteArray): Pair<Long, Int> {
            var value = 0L
            var shift = 0
            var i = pos
            while (i < data.size && shift < 64) {
                val b = data[i].toInt() and 0xff
                value = value or ((b and 0x7f).toLong() shl shift)
                i++
                if (b and 0x80 == 0) break
                shift += 7
            }
            return value to (i - pos)
        }

        /**
         * The position after the value of a field of [wireType] starting at [pos], or null for a
         * wire type that can't be skipped (groups) or a value past the end of [data].
         */
        @JvmStatic
        fun skipField(pos: Int, wireType: Int, data: ByteArray): Int? {
            val end = when (wireType) {
                0 -> pos + readVarint(pos, data).second
                1 -> pos + 8
                2 -> {
                    val (length, size) = readVarint(pos, data)
                    if (length < 0 || length > data.size) return null
                    pos + size + length.toInt()
                }
                5 -> pos + 4
                else -> return null
            }
            return if (end <= data.size) end else null
        }

        /**
         * The bytes of the first length-delimited field [number] of the protobuf message [data],
         * or null when it has none (or the message is malformed before it).
         */
        @JvmStatic
        fun field(number: Int, data: ByteArray): ByteArray? {
            var pos = 0
            while (pos < data.size) {
                val (key, keySize) = readVarint(pos, data)
                val next = pos + keySize
                val wireType = (key and 7L).toInt()
                if ((key shr 3).toInt() == number && wireType == 2) {
                    val (length, size) = readVarint(next, data)
                    val start = next + size
                    if (length < 0 || start + length > data.size) return null
                    return data.copyOfRange(start, start + length.toInt())
                }
                pos = skipField(next, wireType, data) ?: return null
            }
            return null
        }
    }
}
