package app.gateway

import android.util.Log
import app.directory.MagicPrefix
import app.dispatch.SatelliteChain
import app.dispatch.TextPayload
import app.dispatch.UnopenedPayload
import app.routing.AccessType
import app.transport.spp.ConnectionState
import app.transport.spp.ModemLink
import kotlinx.coroutines.flow.FlowCollector
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService
import java.util.Base64

/**
 * Mode 0 takes the 9704's signal bars and notes when it sees a satellite; mode 1 takes
 * the messages it receives.
 */
internal class IridiumMessageReceiver private constructor(
    private val mode: Int, private val modem: ModemLink, private val service: GatewayService) : FlowCollector<Any?> {

    /**
     * Parameter order picks the mode: (modem, service) receives messages, and (service, modem)
     * below watches signal bars.
     */
    constructor(modem: ModemLink, service: GatewayService) : this(1, modem, service)

    constructor(service: GatewayService, modem: ModemLink) : this(0, modem, service)

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // In mode 0 the value must be a Number, otherwise the cast throws.
            val bars = (value as Number).toInt()
            // There is no alert at zero bars, with alerts off, or while the link is not Ready.
            if (bars >= 1 && service.signalAlerts && modem.state.value == ConnectionState.Ready) {
                val friendly = "the node's 9704 sees a satellite (" + bars + "/5)"
                val ctrl = service.notifier
                // The earlier notice under this tag is cancelled before the new one is shown.
                ctrl?.cancel("iridium_0")
                ctrl?.show("iridium_0", friendly)
            }
        } else processMessage(value as ByteArray)
    }

    suspend fun processMessage(m: ByteArray) {
        // Payloads that MagicPrefix can unwrap are not handled here.
        if (MagicPrefix.unwrap(m) != null) return
        // Falls back to "9704" when the modem reports no IMEI.
        val from = modem.info.value.imei.ifBlank { "9704" }

        // The id comes from the content hash, so identical payloads are dropped as duplicates. So
        // are different payloads whose hashes collide.
        val id = "iridium9704:" + m.contentHashCode()
        if (service.seenMessages.isDuplicate(id)) return

        val s = service.satelliteKey
        val decoded = SatelliteChain.decodeIncoming(m, s, ServiceCallback(service))

        val body: String
        val doneDecrypted: Boolean
        when (decoded) {
            is TextPayload -> {
                body = decoded.text
                doneDecrypted = decoded.sealed
            }
            // Stored as a placeholder text when it cannot be opened.
            is UnopenedPayload -> {
                Log.w("TalroFen", "Iridium 9704: an encrypted message from $from did not open: ${decoded.reason}")
                body = "[Encrypted satellite message, cannot open: " + decoded.reason + "]"
                // This also counts as decrypted, so the raw bytes are stored with the placeholder.
                doneDecrypted = true
            }
            else -> return
        }

        service.db.messageDao().insert(
            // No recipient: 0x20 stores it empty.
            Message(
                System.currentTimeMillis(),
                "iridium9704",
                "rx",
                from,
                null,
                body,
                // Keep the raw wire bytes only when it decrypted.
                if (doneDecrypted) Base64.getEncoder()
                    .encodeToString(m) else "",
                doneDecrypted, false, "", 0x20
            )
        )

        val title = "Iridium 9704: $from"
        val text = body
        // Unopened messages are notified too. Only the routing below is skipped for them.
        service.notifyMessage(title, text)
        service.callbacks?.dismiss("iridium9704_0")

        // An unopened message is stored but not routed on.
        if (decoded is UnopenedPayload) return

        service.routeIncoming(AccessType.IRIDIUM, body, from)
    }
}
