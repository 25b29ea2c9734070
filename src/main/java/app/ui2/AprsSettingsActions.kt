package app.ui2

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.gateway.runBlock
import app.store.PreferenceKeys
import app.store.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The APRS settings' mode buttons (AprsGatewayContent): kind 0 is "KISS TNC", any other kind
 * "APRS-IS Direct". A tap stores the mode ("kiss" / "is") under aprs_mode, which the APRS start
 * reads (AprsInitializer: "is" starts the APRS-IS client, any other the KISS TNC).
 */
class ConnectionKindAction(
    private val scope: X2.w_2,
    private val keys: PreferenceKeys,
    private val kind: Int,
) : L2.a {
    override fun invoke(): Any? {
        val mode = if (kind == 0) "kiss" else "is"
        (scope as Any as CoroutineScope).launch { keys.context.dataStore.edit { it[PreferenceKeys.aprsMode] = mode } }
        return Unit
    }
}

/**
 * The APRS settings' Save (GeofenceAndAprsSaver variant 1): stores the form under the keys the
 * APRS start reads (AprsInitializer, AprsStarter) and the screen loads (SettingFlowCollector
 * 16-27): the callsign (aprs_callsign), the SSID (aprs_ssid), the mode (aprs_mode), the KISS TNC's
 * host and port (server_host, server_port), the APRS-IS server and port (aprs_server_host,
 * aprs_server_port), the beacon interval in minutes (aprs_interval) and the filter radius in km
 * (aprs_limit), each trimmed. The APRS-IS passcode field is not stored: no code reads a stored
 * passcode; the APRS-IS login computes it from the callsign (aprsPasscode), as Auto does.
 */
class SaveAprsSettingsAction(
    private val keys: PreferenceKeys,
    private val callsign: L.b0_2,
    private val ssid: L.b0_2,
    private val mode: L.b0_2,
    private val kissHost: L.b0_2,
    private val kissPort: L.b0_2,
    private val aprsIsHost: L.b0_2,
    private val aprsIsPort: L.b0_2,
    @Suppress("unused") private val passcode: L.b0_2,
    private val interval: L.b0_2,
    private val filterRadius: L.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) {
        fun text(state: L.b0_2): String = ((state as Any as MutableState<String>).value).trim()
        keys.context.dataStore.edit {
            it[PreferenceKeys.aprsCallsign] = text(callsign)
            it[PreferenceKeys.aprsSsid] = text(ssid)
            it[PreferenceKeys.aprsMode] = text(mode)
            it[PreferenceKeys.serverHost] = text(kissHost)
            it[PreferenceKeys.serverPort] = text(kissPort)
            it[PreferenceKeys.aprsServerHost] = text(aprsIsHost)
            it[PreferenceKeys.aprsServerPort] = text(aprsIsPort)
            it[PreferenceKeys.aprsInterval] = text(interval)
            it[PreferenceKeys.aprsLimit] = text(filterRadius)
        }
    }
}
