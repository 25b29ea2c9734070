package app.gateway

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.mesh.rns.RnodeRnsInterface
import app.rnode.RadioPresets
import app.selrelix.NodeRouter
import app.store.TalrofenSettings
import app.store.dataStore
import app.store.parseHubConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService

/*
 * The Reticulum interface settings under the names initRnsTcp (RnsTcpInit.kt) reads them, each
 * handing on to the key ApplyHubSettings (the Hub's config_update) writes: rns_auto_enabled,
 * rns_tcp_listen_enabled/_port, rns_tcp_enabled/_host/_port, rns_tcp_tls. The mTLS client
 * certificate, key and CA are the Hub's (see HubReporterStarter.kt).
 */

private fun <T> TalrofenSettings.rnsSetting(key: Preferences.Key<T>, default: T): Flow<T> =
    context.dataStore.data.map { it[key] ?: default }

internal val TalrofenSettings.autoInterfaceEnabled: Flow<Boolean>
    get() = rnsSetting(TalrofenSettings.KEY_RNS_AUTO_ENABLED, false)
internal val TalrofenSettings.tcpServerEnabled: Flow<Boolean>
    get() = rnsSetting(TalrofenSettings.KEY_RNS_TCP_LISTEN_ENABLED, false)
internal val TalrofenSettings.tcpServerPort: Flow<String>
    get() = rnsSetting(TalrofenSettings.KEY_RNS_TCP_LISTEN_PORT, "4242")
internal val TalrofenSettings.tcpEnabled: Flow<Boolean>
    get() = rnsSetting(TalrofenSettings.KEY_RNS_TCP_ENABLED, false)
internal val TalrofenSettings.tcpHost: Flow<String>
    get() = rnsSetting(TalrofenSettings.KEY_RNS_TCP_HOST, "")
internal val TalrofenSettings.tcpPort: Flow<String>
    get() = rnsSetting(TalrofenSettings.KEY_RNS_TCP_PORT, "4242")
internal val TalrofenSettings.tlsEnabled: Flow<Boolean>
    get() = rnsSetting(TalrofenSettings.KEY_RNS_TCP_TLS, false)

/** The Hub client certificate (PEM) the TCP client presents for mTLS. */
internal val TalrofenSettings.certPath: Flow<String> get() = hubClientCertPem

/** The Hub client private key (PEM, a secret). */
internal val TalrofenSettings.keyPath: Flow<String> get() = hubClientKeyPem

/**
 * The Hub CA certificate (PEM): CoreUtils.createSslSocketFactory takes it as its third argument
 * and parses it as an X.509 certificate.
 */
internal val TalrofenSettings.keyPassword: Flow<String> get() = hubCaCertPem

/*
 * The RNode settings as the radio screen saves them (SaveRnodeSettings, RestartRnodeService):
 * rnode_enabled the switch, rnode_key the connection ("usb" or "ble:AA:BB:.."), rnode_path the
 * preset id or "custom", rnode_mode the custom parameters ("freq, bw, txPower, sf, cr").
 */
private val RNODE_ENABLED = booleanPreferencesKey("rnode_enabled")
private val RNODE_CONNECTION = stringPreferencesKey("rnode_key")
private val RNODE_PRESET = stringPreferencesKey("rnode_path")
private val RNODE_CUSTOM = stringPreferencesKey("rnode_mode")

/**
 * The RNode interface from the settings, not started (the stack's interface provider starts it),
 * or null when the RNode is switched off or no connection is picked. Its radio settings are the
 * chosen preset's or the custom text's; null when neither gives valid ones, and the connect loop
 * then reports "no radio settings".
 */
internal suspend fun GatewayService.createRnodeInterface(): RnodeRnsInterface? {
    val prefs = settings.context.dataStore.data.first()
    if (prefs[RNODE_ENABLED] != true) return null
    val connection = prefs[RNODE_CONNECTION].orEmpty()
    if (connection.isBlank()) return null
    val preset = prefs[RNODE_PRESET].orEmpty()
    val params = if (preset == "custom") parseHubConfig(prefs[RNODE_CUSTOM].orEmpty())
        else RadioPresets.findPreset(preset)?.params
    val endpoint = NodeRouter(0)
    endpoint.endpoint = connection
    val iface = RnodeRnsInterface(this, scope as c3.c_2, endpoint)
    iface.radioParams = params
    return iface
}

/**
 * The extra Reticulum TCP peers (table rns_tcp_peers, held as GatewayService.rnsPeerTable; RnsTcpInit
 * loads it once the TCP client is up): load() connects each enabled peer (TcpPeerLoader, plain TCP,
 * each registered in GatewayService.connections as tcp_rns_<row id>, its packets to the scheduler
 * under that name) and then follows each one's state to the interface manager (PeerFlowCollector)
 * on the service's scope.
 */
class RnsPeerTable(private val service: GatewayService) {

    suspend fun load() {
        try {
            service.TcpPeerLoader()
        } catch (e: Exception) {
            Log.w("TalroFen", "RNS TCP peers not loaded: ${e.message}")
        }
        for (peer in GatewayService.connections.all()) service.scope.launch { service.PeerFlowCollector(peer) }
    }

    /** Closes every peer connection. */
    fun close() = GatewayService.connections.closeAll()
}

/**
 * Starts the Reticulum interfaces from the settings (initRnsTcp) on the service's scope, then the
 * TCP server if one was made (the interface provider puts it in the map as it is, unstarted).
 * Returns at once.
 */
fun launchRnsTcp(service: GatewayService): Job = service.scope.launch {
    service.initRnsTcp()
    GatewayService.rnsTcpServer?.start()
}

/**
 * RESTART_RNODE (the radio screen after saving the RNode settings): stops the running RNode
 * interface and makes a new one from the settings (null when switched off); the interface
 * provider starts it under the same name. Returns at once.
 */
fun launchRnodeRestart(service: GatewayService): Job = service.scope.launch {
    try {
        GatewayService.rnodeInterface?.let { GatewayStopper(it).stop() }
        GatewayService.rnodeInterface = service.createRnodeInterface()
    } catch (e: Exception) {
        Log.w("TalroFen", "RNode restart failed: ${e.message}")
    }
}

/**
 * On the service's stop: closes the TCP client and peers, the TCP server with its clients and the
 * auto interface's sockets (stopTcpTransport, stopMulticastTransport: neither suspends) and the
 * RNode link.
 */
fun stopRnsTcp(service: GatewayService) {
    GatewayService.rnsTcpClient?.close()
    service.rnsPeerTable.close()
    GatewayService.rnsTcpServer?.let { server -> runBlocking { stopTcpTransport(server) } }
    GatewayService.autoInterface?.let { auto -> runBlocking { stopMulticastTransport(auto) } }
    GatewayService.rnodeInterface?.let { rnode ->
        rnode.stopRequested = true
        rnode.connection?.close()
    }
}
