/*
 * Narrows an upstream flow of modem info or preference snapshots down to one setting's value. The
 * wrapper sits between the source and the delegate, and on each emit it pulls out a single field
 * and forwards it. The fixed kind must match what upstream sends: kind 0 expects ModemInfo, and
 * every other kind expects Preferences. A mismatch makes the cast throw ClassCastException.
 */
package app.ui2

import androidx.datastore.preferences.core.Preferences
import app.store.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector
import net.talrofen.android.bt.IridiumSpp.ModemInfo

// Maps each incoming value to the setting selected by kind (modem IMEI or a preference with its default) and forwards it
class SettingFlowCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * The call suspends until delegate.emit returns, so downstream backpressure passes straight
     * through to the upstream emitter.
     */
    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 28, including negative numbers, falls to the else branch and reads
        // aprsBeaconEnabled, which defaults to true.
        when (kind) {
            // The unchecked cast means a null value or a Preferences snapshot throws here. The
            // imei is forwarded without any change.
            0 -> delegate.emit((value as ModemInfo).imei)
            // A key absent from the snapshot yields the value after ?:, so an empty Preferences
            // emits false for this kind.
            1 -> delegate.emit((value as Preferences)[PreferenceKeys.retryEnabled] ?: false)
            // Number-like settings are stored and defaulted as strings, so the delegate receives
            // "3" as a String, not an Int.
            2 -> delegate.emit((value as Preferences)[PreferenceKeys.retryCount] ?: "3")
            3 -> delegate.emit((value as Preferences)[PreferenceKeys.primaryMode] ?: "off")
            4 -> delegate.emit((value as Preferences)[PreferenceKeys.secondaryMode] ?: "off")
            5 -> delegate.emit((value as Preferences)[PreferenceKeys.tertiaryMode] ?: "off")
            6 -> delegate.emit((value as Preferences)[PreferenceKeys.intervalEnabled] ?: false)
            7 -> delegate.emit((value as Preferences)[PreferenceKeys.intervalSeconds] ?: "120")
            8 -> delegate.emit((value as Preferences)[PreferenceKeys.extraEnabled] ?: false)
            9 -> delegate.emit((value as Preferences)[PreferenceKeys.primaryText] ?: "")
            10 -> delegate.emit((value as Preferences)[PreferenceKeys.advancedEnabled] ?: false)
            11 -> delegate.emit((value as Preferences)[PreferenceKeys.secondaryText] ?: "")
            12 -> delegate.emit((value as Preferences)[PreferenceKeys.tertiaryText] ?: "")
            13 -> delegate.emit((value as Preferences)[PreferenceKeys.serverEnabled] ?: false)
            14 -> delegate.emit((value as Preferences)[PreferenceKeys.serverToken] ?: "")
            15 -> delegate.emit((value as Preferences)[PreferenceKeys.serverInterval] ?: "10")
            16 -> delegate.emit((value as Preferences)[PreferenceKeys.serverHost] ?: "localhost")
            17 -> delegate.emit((value as Preferences)[PreferenceKeys.serverPort] ?: "8001")
            // Unlike the other toggles, this one defaults to true, so an absent key means enabled.
            18 -> delegate.emit((value as Preferences)[PreferenceKeys.autoStart] ?: true)
            19 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsMode] ?: "kiss")
            20 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsServerHost] ?: "rotate.aprs2.net")
            21 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsServerPort] ?: "14580")
            22 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsSsid] ?: "0")
            23 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsLimit] ?: "100")
            24 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsOptionEnabled] ?: false)
            25 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsInterval] ?: "10")
            26 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsEnabled] ?: false)
            27 -> delegate.emit((value as Preferences)[PreferenceKeys.aprsCallsign] ?: "TALROFEN")
            28 -> delegate.emit((value as Preferences)[PreferenceKeys.savedText] ?: "")
            else -> delegate.emit((value as Preferences)[PreferenceKeys.aprsBeaconEnabled] ?: true)
        }
    }
}
