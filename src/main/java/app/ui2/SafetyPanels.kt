@file:JvmName("SafetyPanelsKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import app.sos.SosManager
import app.store.PreferenceKeys
import app.store.settingsDataStore

/*
 * Stands in for the first commit's SOS settings panel ("setup/safety"), which is not in the tree:
 * it hosts that panel's pieces with the states the panel held.
 */

/**
 * The SOS name: the field labelled ComposableSingletons4.sosNameField ("Your name in an SOS") whose
 * change MapScreenLambda kind 7 handles (MapScreenLambda stays left out, on ImportFromUri): the first
 * 24 characters go to the field and SaveTrimmedString stores them trimmed as sos_name, the name
 * SosManager gives a run (deviceName) and its "safe" message. The field starts from the stored name.
 */
@Composable
fun SosNameField() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keys = remember(context) { PreferenceKeys(context) }
    val name = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(keys) { name.value = keys.load()[stringPreferencesKey("sos_name")] ?: "" }
    OutlinedTextField(
        value = name.value ?: return,
        onValueChange = { v ->
            val trimmed = v.take(24)
            name.value = trimmed
            X2.y_2.q(scope as X2.w_2, null, SaveTrimmedString(keys, trimmed, null), 3)
        },
        label = { ComposableSingletons4.sosNameField.invoke(currentComposer, 0) },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The dead-man switch's settings: the first commit's SosSettingsPanel case 5 with the two states its lost
 * parent held, here following the stored deadman_enabled and deadman_timeout_min that SosManager's timer
 * reads (its "Enabled" row stores through ToggleDispatcher 0, a timeout row through ScopedLaunch 1). The
 * panel reads the running switch (GatewayService.sosWatchdog) as it draws: following the active SOS run
 * redraws it once the switch fires, so that its triggered notice shows.
 */
@Composable
fun DeadManSwitchPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keys = remember(context) { PreferenceKeys(context) }
    val prefs = context.settingsDataStore.data.collectAsState(initial = null).value ?: return
    SosManager.handle.collectAsState().value
    val enabled = remember(prefs) { mutableStateOf(prefs[PreferenceKeys.DEADMAN_ENABLED] ?: false) }
    val timeout = remember(prefs) { mutableStateOf(prefs[PreferenceKeys.DEADMAN_TIMEOUT_MIN] ?: "60") }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        SosSettingsPanel(scope as Any, enabled as Any, timeout as Any, keys as Any, 5).invoke(currentComposer, 0)
    }
}
