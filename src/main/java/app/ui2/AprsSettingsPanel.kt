package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.store.PreferenceKeys
import app.store.dataStore
import kotlinx.coroutines.flow.first

/**
 * The APRS settings of "setup/integrations": remembers the states [AprsGatewayContent] takes and
 * shows it in a column (its parent composable is not in the tree). The fields start from the
 * stored settings with the screen's own defaults (SettingFlowCollector 16-27): callsign, SSID, KISS
 * host and port, APRS-IS server and port, beacon interval, filter radius; Save stores them
 * (SaveAprsSettingsAction). The mode and the two switches follow the stored aprs_mode,
 * aprs_enabled and aprs_beacon_enabled (their taps store them). The APRS-IS passcode starts empty
 * (nothing stores it; Auto computes it). No connection state is handed in, so the status rows
 * are not shown.
 */
@Composable
fun AprsSettingsPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { PreferenceKeys(context) }
    val callsign = remember { mutableStateOf("") }
    val ssid = remember { mutableStateOf("") }
    val interval = remember { mutableStateOf("") }
    val filterRadius = remember { mutableStateOf("") }
    val mode = remember { mutableStateOf("kiss") }
    val kissHost = remember { mutableStateOf("") }
    val kissPort = remember { mutableStateOf("") }
    val aprsIsHost = remember { mutableStateOf("") }
    val aprsIsPort = remember { mutableStateOf("") }
    val passcode = remember { mutableStateOf("") }
    val enabled = remember { mutableStateOf(false) }
    val beacon = remember { mutableStateOf(true) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(context) {
        val prefs = context.dataStore.data.first()
        callsign.value = prefs[PreferenceKeys.aprsCallsign] ?: "TALROFEN"
        ssid.value = prefs[PreferenceKeys.aprsSsid] ?: "0"
        interval.value = prefs[PreferenceKeys.aprsInterval] ?: "10"
        filterRadius.value = prefs[PreferenceKeys.aprsLimit] ?: "100"
        kissHost.value = prefs[PreferenceKeys.serverHost] ?: "localhost"
        kissPort.value = prefs[PreferenceKeys.serverPort] ?: "8001"
        aprsIsHost.value = prefs[PreferenceKeys.aprsServerHost] ?: "rotate.aprs2.net"
        aprsIsPort.value = prefs[PreferenceKeys.aprsServerPort] ?: "14580"
        loaded.value = true
        context.dataStore.data.collect {
            mode.value = it[PreferenceKeys.aprsMode] ?: "kiss"
            enabled.value = it[PreferenceKeys.aprsEnabled] ?: false
            beacon.value = it[PreferenceKeys.aprsBeaconEnabled] ?: true
        }
    }
    // The Java body names Compose's types by their compile-time names (L.b0_2 = MutableState):
    // the same objects, cast through Any.
    val content = remember(context, scope, repository) {
        AprsGatewayContent(
            null, null, callsign as Any as L.b0_2, ssid as Any as L.b0_2, interval as Any as L.b0_2,
            filterRadius as Any as L.b0_2, scope as X2.w_2, repository, mode as Any as L.b0_2,
            kissHost as Any as L.b0_2, kissPort as Any as L.b0_2, aprsIsHost as Any as L.b0_2,
            aprsIsPort as Any as L.b0_2, passcode as Any as L.b0_2, context, enabled as Any as L.b0_2,
            beacon as Any as L.b0_2,
        )
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The form shows once the settings are read, so an edit is never overwritten by them.
        if (loaded.value) AprsSettingsBody(content)
    }
}

/** Runs the Java body in a restartable group of its own: its state reads recompose this group. */
@Composable
private fun AprsSettingsBody(content: AprsGatewayContent) {
    content.invoke(currentComposer, 0)
}
