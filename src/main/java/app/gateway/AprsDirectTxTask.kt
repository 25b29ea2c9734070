package app.gateway

import android.util.Log
import app.aprs.AprsEncoder
import app.aprs.Ax25Address
import app.kiss.KissFrame
import net.talrofen.android.service.GatewayService

/**
 * Coroutine task that transmits a directed APRS message via APRS-IS or KISS TNC.
 */
internal suspend fun GatewayService.AprsDirectTxTask(
    transport: String,
    mycall: String,
    destCall: String,
    text: String,
    msgId: String
) {
    try {
        // Any transport value other than "is" goes out through the KISS TNC.
        if (transport == "is") {
            GatewayService.aprsIsClient?.sendMessage(mycall, destCall, text, msgId)
        } else {
            val kissConn = GatewayService.kissConnection
            // Without a connected KISS TNC nothing is sent and nothing is logged
            if (kissConn == null || !kissConn.isConnected()) return
            // SSID falls back to 10 when the callsign carries none
            val ssid = mycall.substringAfter("-", "10").toIntOrNull() ?: 10
            // Callsign is split at the dash, e.g. "N0CALL-7" gives base "N0CALL" with SSID 7, and
            // plain "N0CALL" gives SSID 10.
            val src = Ax25Address(mycall.substringBefore("-"), ssid)
            val dest = Ax25Address("APMSHT", 0)
            // Digipeater path WIDE1-1, WIDE2-1.
            val path = listOf(
                Ax25Address("WIDE1", 1), Ax25Address("WIDE2", 1)
            )
            val frame = KissFrame.build(dest, src, path,
                AprsEncoder.encodeMessage(destCall, text, msgId))
            kissConn.sendFrame(frame)
        }
        Log.d("TalroFen", "APRS TX directed msg $msgId to $destCall: $text")
    } catch (e: Exception) {
        // Failures from either transport are logged and not rethrown to the caller.
        Log.w("TalroFen", "APRS TX failed for msg $msgId: ${e.message}")
    }
}
