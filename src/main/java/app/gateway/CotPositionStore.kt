/*
 * Turns a CoT XML message into a stored node position. When a CoT emitter is configured the XML is
 * parsed into an event; otherwise the lat, lon, callsign and uid attributes are pulled out with
 * regular expressions. Any exception from parsing or the insert is logged as a warning and
 * swallowed.
 */
package app.gateway

import android.util.Log
import app.cot.CotEmitter
import app.ui2.TextHelpers
import net.talrofen.android.data.NodePosition
import net.talrofen.android.service.GatewayService

suspend fun store(cotXml: String, gatewayService: GatewayService) {
    try {
        val event = GatewayService.cotEmitter?.let { CotEmitter.parse(cotXml) }
        val lat: Double
        val lon: Double
        val alt: Int
        val callsign: String
        if (event != null) {
            lat = event.point.lat
            lon = event.point.lon
            // toInt truncates toward zero, so a hae of 12.9 becomes 12.
            alt = event.point.hae.toInt()
            callsign = event.detail?.contact?.callsign ?: event.uid
        } else {
            // No parsed event: scrape the attributes straight from the XML
            val latMatch = Regex("lat=\"([^\"]+)\"").find(cotXml)
            val lonMatch = Regex("lon=\"([^\"]+)\"").find(cotXml)
            val callsignMatch = Regex("callsign=\"([^\"]+)\"").find(cotXml)
            val uidMatch = Regex("uid=\"([^\"]+)\"").find(cotXml)
            // Missing or non-numeric coordinates become 0.0, and the check below then skips the
            // insert.
            lat = latMatch?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
            lon = lonMatch?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
            alt = 0
            callsign = callsignMatch?.groupValues?.get(1)
                ?: uidMatch?.groupValues?.get(1)
                ?: "unknown"
        }
        // A point with either coordinate exactly 0.0 is never stored.
        if (lat != 0.0 && lon != 0.0) {
            // Unsigned 32-bit node id derived from the callsign
            val peerId = callsign.hashCode().toLong() and 0xFFFFFFFFL
            // For example, a hashCode of -1 gives the node id 4294967295.
            gatewayService.db.nodePositionDao().insert(
                NodePosition(peerId, callsign, lat, lon, alt)
            )
            Log.i("TalroFen", "TAK position stored from Hub: $callsign ${lat},${lon}")
        }
    } catch (e: Exception) {
        TextHelpers.logWarning("TAK CoT parse failed: ", e.message, "TalroFen")
    }
}
