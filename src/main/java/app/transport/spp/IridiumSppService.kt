package app.transport.spp

import kotlinx.coroutines.flow.MutableStateFlow
import net.talrofen.android.bt.IridiumSpp

/**
 * The 9603 short-burst-data service as RnsInterface sees it: a link state, a raw write into the
 * mobile-originated buffer, a session and the mobile-terminated message. [Destination] is the
 * driver that carries it.
 */
abstract class IridiumSppService(
    @JvmField val state: MutableStateFlow<LinkState>,
) {
    /** Writes [data] into the modem's outgoing buffer; false when it did not take it. */
    abstract suspend fun sendRaw(data: ByteArray): Boolean

    /** Runs one SBDIX session; null when the modem gave no answer. */
    abstract suspend fun sbdixSession(): IridiumSpp.SbdixResult?

    /** Reads the message the last session brought in, or null. */
    abstract suspend fun awaitMessage(): ByteArray?
}
