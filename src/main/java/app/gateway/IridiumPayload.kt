package app.gateway

import androidx.datastore.preferences.core.stringPreferencesKey
import app.dispatch.SatelliteChain
import app.store.settingsDataStore
import kotlinx.coroutines.flow.first
import net.talrofen.android.service.GatewayService

/**
 * The payload of an outgoing Iridium text (IridiumSendCoroutine): its UTF-8 bytes through the
 * satellite chain under the satellite_chain mode, keyed by iridium:shared (as they are without a
 * mode). A mode without a key throws (BridgeException): the text is not sent unsealed.
 */
suspend fun GatewayService.encodeIridiumPayload(text: String): ByteArray {
    val mode = applicationContext.settingsDataStore.data.first()[stringPreferencesKey("satellite_chain")].orEmpty()
    return SatelliteChain.encodeOutgoing(mode, "msg:", text.toByteArray(Charsets.UTF_8), compression, ServiceStartCoroutine(this))
}
