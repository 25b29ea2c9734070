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
import app.store.TalrofenSettings
import app.store.dataStore
import kotlinx.coroutines.flow.first

/**
 * The TAK settings of "setup/integrations": remembers the states [TakSettingsContent] takes and
 * shows it in a column (its parent composable is not in the tree). The callsign prefix field starts
 * from the stored tak_callsign_prefix (Save stores it, SaveTakSettingsTask); the three switches
 * follow the stored tak_enabled, tak_atak_enabled and tak_mqtt_export (their toggles store them,
 * ToggleDispatcher 3, 4, 5). The service's TAK start (TakInitializer) reads the four at start.
 */
@Composable
fun TakSettingsPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { PreferenceKeys(context) }
    val callsign = remember { mutableStateOf("") }
    val atak = remember { mutableStateOf(false) }
    val mqtt = remember { mutableStateOf(false) }
    val enabled = remember { mutableStateOf(false) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(context) {
        callsign.value = context.dataStore.data.first()[TalrofenSettings.KEY_TAK_CALLSIGN_PREFIX] ?: ""
        loaded.value = true
        context.dataStore.data.collect {
            enabled.value = it[TalrofenSettings.KEY_TAK_ENABLED] ?: false
            atak.value = it[TalrofenSettings.KEY_TAK_ATAK_ENABLED] ?: false
            mqtt.value = it[TalrofenSettings.KEY_TAK_MQTT_EXPORT] ?: false
        }
    }
    // The Java body names Compose's types by their compile-time names (L.b0_2 = MutableState):
    // the same objects, cast through Any.
    val content = remember(context, scope, repository) {
        TakSettingsContent(
            callsign as Any as L.b0_2, atak as Any as L.b0_2, mqtt as Any as L.b0_2, enabled as Any as L.b0_2,
            scope as X2.w_2, context, repository,
        )
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The form shows once the settings are read, so a typed prefix is never overwritten by them.
        if (loaded.value) TakSettingsBody(content)
    }
}

/** Runs the Java body in a restartable group of its own: its state reads recompose this group. */
@Composable
private fun TakSettingsBody(content: TakSettingsContent) {
    content.invoke(currentComposer, 0)
}
