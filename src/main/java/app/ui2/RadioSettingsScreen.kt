package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.rnode.FoundDevice
import app.store.PreferenceKeys
import app.store.dataStore
import kotlinx.coroutines.flow.first

// The RNode settings as SaveRnodeSettings (ConnectClickAction) and restartRnodeService store them.
private val RNODE_ENABLED = booleanPreferencesKey("rnode_enabled")
private val RNODE_KEY = stringPreferencesKey("rnode_key")
private val RNODE_PATH = stringPreferencesKey("rnode_path")
private val RNODE_MODE = stringPreferencesKey("rnode_mode")
private val RNODE_OPTIONS = stringPreferencesKey("rnode_options")

/**
 * The "radio-config" screen: remembers the states [RadioSettingsContent] takes and shows it in a
 * scrolling column. The form's fields start from the settings (connection "usb" or "ble:<address>",
 * preset id or "custom", the custom parameters, the airtime limits); the "Use an RNode" switch
 * follows the stored setting (its toggle stores it); the scan's found devices and its running flag
 * live only on the screen.
 */
@Composable
fun RadioSettingsScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { PreferenceKeys(context) }
    val connection = remember { mutableStateOf("usb") }
    val preset = remember { mutableStateOf("") }
    val custom = remember { mutableStateOf("") }
    val limits = remember { mutableStateOf("") }
    val enabled = remember { mutableStateOf(false) }
    val scanning = remember { mutableStateOf(false) }
    val devices = remember { mutableStateListOf<FoundDevice>() }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(context) {
        val prefs = context.dataStore.data.first()
        connection.value = prefs[RNODE_KEY] ?: "usb"
        preset.value = prefs[RNODE_PATH] ?: ""
        custom.value = prefs[RNODE_MODE] ?: ""
        limits.value = prefs[RNODE_OPTIONS] ?: ""
        loaded.value = true
        context.dataStore.data.collect { enabled.value = it[RNODE_ENABLED] ?: false }
    }
    // The Java body names Compose's types by their compile-time names (L.b0_2 = MutableState,
    // V.t_2 = SnapshotStateList): the same objects, cast through Any.
    val content = remember(context, scope, repository) {
        RadioSettingsContent(
            connection as Any as L.b0_2, context, devices as Any as V.t_2, custom as Any as L.b0_2, scope,
            repository, enabled as Any as L.b0_2, scanning as Any as L.b0_2, preset as Any as L.b0_2,
            limits as Any as L.b0_2,
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The form shows once the settings are read, so an edit is never overwritten by them.
        if (loaded.value) RadioSettingsBody(content)
    }
}

/** Runs the Java body in a restartable group of its own: its state reads recompose this group. */
@Composable
private fun RadioSettingsBody(content: RadioSettingsContent) {
    content.invoke(currentComposer, 0)
}
