package app.mesh.rns

import android.util.Log
import app.transport.spp.IridiumSppService
import app.transport.spp.LinkState
import net.talrofen.android.bt.IridiumSpp

/**
 * Selrelix interface for Iridium satellite transport.
 *
 * Sends RNS packets as SBD messages over the Iridium SPP link,
 * and receives incoming packets from MT messages. Each packet is
 * prefixed with the magic byte 0x52 for RNS identification.
 */
class RnsInterface(
    private val spp: IridiumSppService
) : MeshInterface {

    private val target: String = "iridium_0"

    var receiver: PacketListener? = null

    override fun name(): String = target

    override fun isOnline(): Boolean {
        return spp.state.value == LinkState.Connected
    }

    override fun isEnabled(): Boolean = true

    override fun mtu(): Int = IridiumSpp.MO_MAX - 1 // Iridium MO payload limit, less the RNS magic byte

    override fun bitrate(): Int = 5

    override fun setCallback(callback: PacketListener) {
        receiver = callback
    }

    override fun start() = Unit

    /**
     * Returns null on success and an error text otherwise. Offline and oversize packets are
     * rejected before anything is written to the link.
     */
    override suspend fun sendPacket(packet: ByteArray): String? {
        if (!isOnline()) return "iridium interface offline"
        if (packet.size > mtu()) return "packet exceeds Iridium MO MTU (${mtu()} bytes)"

        return try {
            // Prepend the RNS magic byte for identification
            val wrapped = byteArrayOf(RNS_DESTINATION_BYTE) + packet

            val accepted = spp.sendRaw(wrapped)
            if (!accepted) return "failed to write MO buffer"

            val result = spp.sbdixSession()
            if (result == null) return "SBDIX session failed"
            // MO status 0 to 4 counts as sent; any higher value is reported as a failure.
            if (result.moStatus > 4) return "MO send failed: status=${result.moStatus}"

            Log.d(TAG, "RNS packet sent via Iridium SBD: ${packet.size}B, MO status=${result.moStatus}")

            // Check for MT messages after SBDIX
            if (result.mtStatus == 1 && result.mtLength > 0) {
                receive()
            }
            null
        } catch (e: Exception) {
            Log.w(TAG, "Iridium send failed: ${e.message}")
            // Exceptions are returned as error text rather than rethrown.
            e.message ?: "iridium send failed"
        }
    }

    /**
     * Receive an incoming RNS packet from the Iridium MT buffer.
     * Called after SBDIX indicates MT data is available.
     */
    suspend fun receive() {
        val raw = spp.awaitMessage() ?: return
        // Messages without the leading magic byte are logged and dropped, not forwarded.
        if (raw.isEmpty() || raw[0] != RNS_DESTINATION_BYTE) {
            Log.d(TAG, "MT message is not an RNS packet (no magic byte)")
            return
        }
        // Strip the magic byte and forward to RNS transport
        val packet = raw.copyOfRange(1, raw.size)
        receiver?.receive("iridium_0", packet)
        Log.d(TAG, "RNS packet received via Iridium MT: ${packet.size}B")
    }

    companion object {
        private const val TAG = "RnsIridiumInterface"

        /** First byte 0x52 ('R') identifies RNS in Iridium SBD stream. */
        const val RNS_DESTINATION_BYTE: Byte = 0x52
    }
}
