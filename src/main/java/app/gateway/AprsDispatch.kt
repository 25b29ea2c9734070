package app.gateway

import android.util.Log
import app.aprs.AprsPacket
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/** The gateway's own APRS call as AprsInitializer builds it: the callsign, "-SSID" unless 0 or blank. */
internal suspend fun aprsMycall(service: GatewayService): String {
    val callsign = service.settings.aprsCallsign.first()
    val ssid = service.settings.aprsSsid.first()
    return if (!ssid.isBlank() && ssid != "0") "$callsign-$ssid" else callsign
}

/**
 * GatewayService.dispatch(AprsPacket): an ack or rej of one of our messages ends it in the message
 * tracker (which also acks a message to us that carries an id); every other packet is stored and
 * routed by processAprsMessage. Runs on the service's scope, off the reader thread.
 */
fun dispatchAprsPacket(service: GatewayService, packet: AprsPacket): Job = service.scope.launch {
    try {
        val tracker = GatewayService.aprsMessageTracker
        if (tracker != null && tracker.handleIncoming(packet, aprsMycall(service))) return@launch
        service.processAprsMessage(packet, packet.raw)
    } catch (e: Exception) {
        Log.w("TalroFen", "APRS packet from ${packet.callsign} not processed: ${e.message}")
    }
}

