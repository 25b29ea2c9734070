@file:JvmName("IridiumMtReceiver")

package app.gateway

import androidx.datastore.preferences.core.stringPreferencesKey
import app.dispatch.SatelliteChain
import app.dispatch.TextPayload
import app.dispatch.UnopenedPayload
import app.store.ChannelHandler
import app.store.settingsDataStore
import app.transport.spp.Destination
import app.transport.spp.ModemLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService
import java.util.Base64

/** Collects the 9603's mobile-terminated messages ([FlowCollectJob]) on the service's scope. */
fun launchIridiumReceive(service: GatewayService, modem: Destination): Job =
    service.scope.launch { service.FlowCollectJob(modem) }

/** Stores and routes the 9704's mobile-terminated messages (IridiumMessageReceiver) on the service's scope. */
fun launchIridium9704Receive(service: GatewayService, modem: ModemLink): Job =
    service.scope.launch { modem.messages.collect(IridiumMessageReceiver(modem, service)) }

/**
 * One mobile-terminated message read from the 9603: decoded by the satellite chain under the
 * satellite_chain mode, stored as an "iridium" rx row and shown. A message whose content was already
 * taken (the gateway handing the same one again) is dropped, as the 9704's receiver does.
 */
internal suspend fun GatewayService.onTransportMessage(m: ByteArray) {
    val from = GatewayService.iridiumManager?.modemInfo?.value?.imei.orEmpty().ifBlank { "9603" }
    if (seenMessages.isDuplicate("iridium9603:" + m.contentHashCode())) return
    val mode = applicationContext.settingsDataStore.data.first()[stringPreferencesKey("satellite_chain")].orEmpty()
    val body: String
    val sealed: Boolean
    when (val decoded = SatelliteChain.decodeIncoming(m, mode, StartupStepJob(this))) {
        is TextPayload -> {
            body = decoded.text
            sealed = decoded.sealed
        }
        is UnopenedPayload -> {
            body = "[Encrypted satellite message, cannot open: " + decoded.reason + "]"
            sealed = true
        }
        else -> return
    }
    db.messageDao().insert(
        Message(
            System.currentTimeMillis(), "iridium", "rx", from, "self", body,
            if (sealed) Base64.getEncoder().encodeToString(m) else "", sealed, false, "", 0
        )
    )
    notifyMessage("Iridium 9603: $from", body)
}

/** The satellite_chain mode the 9704's messages are decoded under (IridiumMessageReceiver). */
internal val GatewayService.satelliteKey: String
    get() = runBlocking { applicationContext.settingsDataStore.data.first()[stringPreferencesKey("satellite_chain")].orEmpty() }

/** The satellite chain's shared key ("iridium:shared") from the conversation keys; null when none. */
fun readSatelliteSecret(service: GatewayService): String? = runBlocking(Dispatchers.IO) {
    val keys = ChannelHandler(service.db.conversationKeyDao(), SecureKeyStore.getInstance(service))
    SatelliteChain.loadSharedKey { id -> keys.findKey(id)?.hexKey }
}
