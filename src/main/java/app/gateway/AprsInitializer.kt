/*
 * Reads the APRS settings once and, if APRS is enabled and a callsign is set, starts the path
 * picked by the mode. It then installs a message tracker and starts tracking. Any exception is
 * logged, and the remaining steps are skipped.
 */
package app.gateway

import android.util.Log
import app.aprs.AprsMessageTracker
import kotlinx.coroutines.flow.first
import net.talrofen.android.service.GatewayService

object AprsInitializer {
    suspend fun initialize(service: GatewayService) {
        try {
            val settings = service.settings
            // first() takes one value from each settings flow, so later settings changes do not
            // affect this run.
            if (!settings.aprsEnabled.first()) {
                Log.d("TalroFen", "APRS disabled in settings")
            } else {
                var callsign = service.settings.aprsCallsign.first()
                if (callsign.isBlank()) {
                    Log.w("TalroFen", "APRS: callsign not configured")
                } else {
                    val ssid = service.settings.aprsSsid.first()
                    // For example, callsign "ABC" with ssid "7" becomes "ABC-7". A blank ssid or
                    // "0" leaves the bare callsign.
                    if (!ssid.isBlank() && ssid != "0") {
                        callsign = callsign + "-" + ssid
                    }
                    val mode = service.settings.aprsMode.first()
                    // Any mode other than exactly "is", blank included, goes to startAprsDigi.
                    if (mode == "is") {
                        startAprsIs(service, callsign)
                    } else {
                        startAprsDigi(service, callsign)
                    }
                    val tracker = AprsMessageTracker(service.serviceScope)
                    tracker.messageCallback = MessageSendHandler(service, mode, callsign)
                    tracker.errorCallback = DeliveryCallbackDispatcher(service, 0)
                    // The tracker is published statically before startAprsTracker runs.
                    GatewayService.aprsMessageTracker = tracker
                    Log.i("TalroFen", "APRS message tracker initialized (TALROFEN-232)")
                    startAprsTracker(service, callsign, mode)
                }
            }
        } catch (e: Exception) {
            Log.w("TalroFen", "APRS init failed: " + e.message)
        }
    }
}
