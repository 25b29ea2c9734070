package app.gateway

import android.util.Log
import app.aprs.AprsBeacon
import app.aprs.AprsIsClient
import app.aprs.KissConnection
import app.aprs.connect
import app.compose.ComposeContext
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService
import app.aprs.stop as stopAprsIs

// The APRS parts of the gateway as AprsInitializer starts them: the APRS-IS client ("is" mode) or
// the KISS TNC (any other mode), and the position beacon (the tracker). GatewayService launches
// AprsInitializer with launchAprs and calls stopAprs in onDestroy; heard packets go to
// dispatchAprsPacket (AprsDispatch.kt).

/** The APRS-IS server and port when the settings hold none (the settings screen's defaults). */
private const val DEFAULT_APRS_IS_HOST = "rotate.aprs2.net"
private const val DEFAULT_APRS_IS_PORT = 14580

/** The KISS TNC (e.g. APRSdroid's KISS over TCP) when the settings hold none. */
private const val DEFAULT_KISS_HOST = "localhost"
private const val DEFAULT_KISS_PORT = 8001

/**
 * The call that commands to the gateway are addressed to (ProcessAprsMessage): the gateway's own
 * APRS callsign and SSID, the one call the APRS settings hold.
 */
val TalrofenSettings.aprsBridgeCall: Flow<String> get() = aprsCallsign
val TalrofenSettings.aprsBridgeSsid: Flow<String> get() = aprsSsid

/** Starts APRS on the service's scope (AprsInitializer: settings, client or TNC, tracker, beacon). */
fun launchAprs(service: GatewayService): Job = service.scope.launch { AprsInitializer.initialize(service) }

/**
 * Connects to the APRS-IS server of the settings and logs in as [callsign] with its passcode; each
 * packet the server sends goes to GatewayService.dispatch (GatewayDispatch 0). The client is
 * GatewayService.aprsIsClient, which the beacon and directed messages send through.
 */
suspend fun startAprsIs(service: GatewayService, callsign: String) {
    val prefs = service.settingsDataStore.data.first()
    val host = prefs[PreferenceKeys.aprsServerHost]?.takeIf { it.isNotBlank() } ?: DEFAULT_APRS_IS_HOST
    val port = prefs[PreferenceKeys.aprsServerPort]?.trim()?.toIntOrNull() ?: DEFAULT_APRS_IS_PORT
    val client = AprsIsClient(service.scope as ComposeContext)
    client.onPacket = GatewayDispatch(service, 0)
    GatewayService.aprsIsClient = client
    connect(client, service.scope, host, port, callsign)
    Log.i("TalroFen", "APRS-IS: connecting to $host:$port as $callsign")
}

/**
 * Connects to the KISS TNC of the settings; each AX.25 frame it hears goes to
 * GatewayService.dispatch (GatewayDispatch 1). The connection is GatewayService.kissConnection;
 * frames sent as [callsign] go out through it.
 */
suspend fun startAprsDigi(service: GatewayService, callsign: String) {
    val prefs = service.settingsDataStore.data.first()
    val host = prefs[PreferenceKeys.serverHost]?.takeIf { it.isNotBlank() } ?: DEFAULT_KISS_HOST
    val port = prefs[PreferenceKeys.serverPort]?.trim()?.toIntOrNull() ?: DEFAULT_KISS_PORT
    val connection = KissConnection(service.scope as c3.c_2)
    connection.onMessage = GatewayDispatch(service, 1)
    GatewayService.kissConnection = connection
    connection.connect(port, host)
    Log.i("TalroFen", "APRS KISS: connecting to $host:$port for $callsign")
}

/**
 * Starts the position beacon of [callsign] over [mode] ("is" or the TNC) unless beacons are off
 * in the settings; the slow interval is the setting's minutes (10 by default). The beacon is
 * GatewayService.aprsBeacon, which LocationUpdateListener feeds with each fix.
 */
suspend fun startAprsTracker(service: GatewayService, callsign: String, mode: String) {
    val prefs = service.settingsDataStore.data.first()
    if (prefs[PreferenceKeys.aprsBeaconEnabled] == false) {
        Log.i("TalroFen", "APRS beacon disabled in settings")
        return
    }
    val minutes = prefs[PreferenceKeys.aprsInterval]?.trim()?.toIntOrNull() ?: 10
    val beacon = AprsBeacon(service, callsign, mode, minutes * 60)
    beacon.location = GatewayService.currentLocation.value
    GatewayService.aprsBeacon = beacon
    beacon.start(service.scope)
    Log.i("TalroFen", "APRS beacon started for $callsign via $mode")
}

/** Closes the APRS-IS client and the KISS TNC connection and drops the beacon (onDestroy). */
fun stopAprs() {
    GatewayService.aprsIsClient?.let { stopAprsIs(it) }
    GatewayService.kissConnection?.let { connection ->
        connection.running = false
        try {
            connection.socket?.close()
        } catch (_: Exception) {
        }
        connection.socket = null
    }
    GatewayService.aprsIsClient = null
    GatewayService.kissConnection = null
    GatewayService.aprsBeacon = null
}
