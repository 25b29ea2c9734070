/*
 * Sends one APRS position beacon, either through the APRS-IS client or as an AX.25 UI frame over
 * the KISS connection, and then stores it as an outgoing "aprs" message. Any exception is logged
 * and swallowed, and the message is then not stored.
 */
package app.gateway

import android.util.Log
import app.aprs.Ax25Address
import app.aprs.AprsEncoder
import app.ax25.Ax25Frame
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.aprsBeaconTask(viaLink: String, callsign: String, lat: Double, lon: Double, comment: String) {
        try {
            if (viaLink == "is") {
                GatewayService.aprsIsClient?.sendPosition(callsign, lat, lon, comment)
            } else {
                // KISS TNC TX path: no IS login, just send the frame
                val conn = GatewayService.kissConnection
                // Without a connected KISS link the function returns quietly, so no message is
                // stored.
                if (conn == null || !conn.isConnected()) return
                // "N0CALL-7" gives SSID 7 and base "N0CALL". Without a dash, or with a suffix that
                // is not a number, the SSID falls back to 10.
                val ssidStr = callsign.substringAfter("-", "10")
                val ssid = ssidStr.toIntOrNull() ?: 10
                val baseCallsign = callsign.substringBefore("-")
                val source = Ax25Address(baseCallsign, ssid)
                val destination = Ax25Address("APMSHT", 0) // APRS destination: APMSHT
                val digipeaters = listOf(Ax25Address("WIDE1", 1), Ax25Address("WIDE2", 1))
                val info = AprsEncoder.encodePosition(lat, lon, comment)
                val frame = Ax25Frame.ui(destination, source, digipeaters, info)
                conn.sendFrame(frame)
            }
            // On the IS path this line is reached even when aprsIsClient is null, because the safe
            // call just skips the send.
            val text = "[APRS:%s] beacon %.4f,%.4f %s".format(callsign, lat, lon, comment)
            db.messageDao().insert(Message(
                System.currentTimeMillis(), "aprs", "tx", "self",
                null, text, null, false, false, null, 1952,
            ))
            Log.d("TalroFen", "APRS beacon TX via $viaLink")
        } catch (e: Exception) {
            Log.w("TalroFen", "APRS beacon TX failed: ${e.message}")
        }
    }
