@file:JvmName("HubSettingsPanelKt")

package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import app.directory.ByteUtils
import app.store.PreferenceKeys
import app.store.PreferenceStore
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.welrora.delivery.PropagationNodeInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService
import talrofen.hub.HubConnectionState

/*
 * The "setup/hub" section (session-written). It stands in for the first commit's
 * GatewaySettingsScreen (mode 1, the Hub settings; mode 0, the LXMF gateway settings), which stays
 * left out (about forty classes it names are missing, the composable that built it was lost). The
 * texts in quotes in that file are shown as written; its labels (SettingsComposables.*) have no
 * text in the code, so the fields and buttons here carry plain words. Each action runs the
 * first-commit code the screen's action runs:
 * - the Hub switch stores hub_enabled (SwitchToggleAction 12's setting, through the settings store);
 * - Scan QR code (ScanQrAction, here QrScanLauncher mode 1) hands the scan to HubSetupAction kind 3;
 * - Save (SaveHubAction's eight states) is the first commit's SaveAllSettingsAction -> saveHubSettings;
 * - Save name (LaunchSaveAction 0) is PreferenceSaver (lxmf_display_name, read by startRnsStack);
 * - Automatic / Off (PropagationModeAction 0 / 1) are SatelliteRefreshAction 1 / 0 (StatusNotifier,
 *   NoneStatusNotifier), a heard node (NodeSelectAction 11) is saveKeyTask: each stores
 *   lxmf_propagation_node and hands it to the running stack (RnsStack.setPropagationNode).
 */

/** The Hub and LXMF gateway settings a person sets. */
@Composable
fun HubSettingsPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { PreferenceKeys(context) }
    val prefs = context.settingsDataStore.data.collectAsState(initial = null).value
    val stack = GatewayService.rnsStack
    val reporter = GatewayService.hubReporter
    val hubState = remember(reporter) { reporter?.getState() ?: flowOf(null) }.collectAsState(initial = null).value

    // The form's states, filled once from the stored settings (the password from the secure store).
    val url = remember { mutableStateOf("") }
    val bridgeId = remember { mutableStateOf("") }
    val user = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val number = remember { mutableStateOf("") }
    val kitId = remember { mutableStateOf("") }
    val kitExtra = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    // The fields show once filled, so nothing typed is overwritten by the stored value.
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(repository) {
        val p = repository.load()
        url.value = p[TalrofenSettings.KEY_HUB_URL] ?: ""
        bridgeId.value = p[TalrofenSettings.KEY_HUB_BRIDGE_ID] ?: ""
        user.value = p[TalrofenSettings.KEY_HUB_USERNAME] ?: ""
        number.value = p[PreferenceKeys.LABEL_KEY] ?: ""
        kitId.value = p[stringPreferencesKey("hub_name")] ?: ""
        kitExtra.value = p[stringPreferencesKey("hub_label")] ?: ""
        name.value = p[TalrofenSettings.KEY_LXMF_DISPLAY_NAME] ?: ""
        password.value = repository.hubPassword.first()
        loaded.value = true
    }
    if (!loaded.value) return

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // --- the Hub (GatewaySettingsScreen mode 1) ---
        val hubOn = prefs?.get(TalrofenSettings.KEY_HUB_ENABLED) ?: false
        val status = when {
            !hubOn -> "Switched off"
            hubState == HubConnectionState.Connected -> "Connected as " + (reporter?.getBridgeId() ?: bridgeId.value)
            hubState == HubConnectionState.Connecting -> "Connecting"
            hubState == HubConnectionState.Error -> "Cannot reach the Hub"
            hubState == HubConnectionState.Disconnected -> "Not connected"
            else -> "Not set up: scan the Hub's QR code"
        }
        Row(
            modifier = Modifier.fillMaxWidth().toggleable(value = hubOn, role = Role.Switch) { on ->
                scope.launch { repository.setHubEnabled(on) }
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(status, modifier = Modifier.weight(1f))
            Switch(checked = hubOn, onCheckedChange = null)
        }
        val why = reporter?.getLastError().orEmpty()
        if (hubOn && hubState == HubConnectionState.Error && why.isNotBlank()) Text("Why: $why")
        // The scan button (ScanQrAction, which is QrScanLauncher mode 1): the scan's result goes to
        // HubSetupAction kind 3 (a provisioning link, a key link or a raw key). A key link whose kit
        // changed its key leaves (link, kit) in keyMismatch until the new key is trusted.
        val keyMismatch = remember { mutableStateOf<Any?>(null) }
        val scannedKey = remember { mutableStateOf<Any?>(null) }
        val scanner = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            app.chat.ui.HubSetupAction(scope, context, keyMismatch, scannedKey, PreferenceStore(context)).invoke(result)
        }
        Button(onClick = { QrScanLauncher(context, scanner as Any as d.h_2<Any?>, 1).invoke() }) { Text("Scan QR code") }
        Text(
            "On the Hub, open Fleet and add a bridge for this phone: the QR code it shows fills in everything, certificates included.",
            style = MaterialTheme.typography.bodySmall,
        )
        (keyMismatch.value as? Pair<*, *>)?.let { (link, kit) ->
            // The trust button (DeferredAction 6) pins the kit's new key: RepinBridgeKeyTask.
            AlertDialog(
                onDismissRequest = { keyMismatch.value = null },
                text = { ContentSwitcher(kit as String, 17).invoke(currentComposer, 0) },
                confirmButton = {
                    TextButton(onClick = {
                        keyMismatch.value = null
                        scope.launch { repinBridgeKeyTask(link as String, context, kit as String) }
                    }) { Text("Trust the new key") }
                },
                dismissButton = {
                    TextButton(onClick = { keyMismatch.value = null }) { ActionContent2.cancelButton.invoke(this, currentComposer, 0) }
                },
            )
        }
        HubField(url, "Hub URL")
        HubField(bridgeId, "Bridge ID")
        HubField(user, "Username")
        OutlinedTextField(
            value = password.value, onValueChange = { password.value = it }, label = { Text("Password") },
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = {
            // The screen's second bridge field has no label in the code; the username goes there too.
            fun m(state: MutableState<String>) = state as Any as app.compose.MutableState
            SaveAllSettingsAction(scope as Any as app.coroutine.CoroutineScope, context, repository, m(url), m(bridgeId), m(user), m(user),
                m(password), m(number), m(kitId), m(kitExtra)).invoke()
        }) { Text("Save") }
        Text(
            "The Hub is the control room: with it, this phone shows in the fleet and on the map, and SOS alerts reach it over the internet as well as by satellite.",
            style = MaterialTheme.typography.bodySmall,
        )
        HorizontalDivider()

        // --- the LXMF gateway (GatewaySettingsScreen mode 0) ---
        Text("Your LXMF address", style = MaterialTheme.typography.titleSmall)
        Text(stack?.lxmfAddress() ?: "Starts with the gateway")
        Text(
            "Sideband, CrossTalk, NomadNet and MeshChat reach this phone at this address. The name below is what they show for it; it takes effect when the gateway restarts.",
            style = MaterialTheme.typography.bodySmall,
        )
        HubField(name, "Name")
        Button(onClick = { scope.launch { PreferenceSaver(repository, name) } }) { Text("Save name") }

        Text("Propagation node", style = MaterialTheme.typography.titleSmall)
        Text(
            "A message sent as Propagated waits at an LXMF propagation node until the other side syncs, and Sync fetches what a node holds for this phone. Automatic takes the nearest node heard announcing.",
            style = MaterialTheme.typography.bodySmall,
        )
        val chosen = prefs?.get(TalrofenSettings.KEY_LXMF_PROPAGATION_NODE) ?: ""
        @Suppress("UNCHECKED_CAST")
        val nodes = (stack?.lxmfRouter?.getPropagationNodes() ?: emptyList<Any>()) as List<PropagationNodeInfo>
        val active = if (chosen == "none") null else stack?.lxmfRouter?.getPropagationNodeEntry()
        Text(
            when {
                chosen == "none" -> "Off"
                stack == null -> "Starts with the gateway"
                active != null -> "Using " + (active.name ?: ByteUtils.toHex(active.destHash).take(8)) + ", " +
                    active.hops + (if (active.hops == 1) " hop" else " hops") + " away, stamp cost " + active.stampCost +
                    (if (chosen.isBlank()) " (automatic)" else "")
                else -> "No propagation node heard yet"
            },
        )
        Choice("Automatic", chosen.isBlank()) { SatelliteRefreshAction(scope as X2.w_2, repository, GatewayService.rnsStack, 1).invoke() }
        Choice("Off", chosen == "none") { SatelliteRefreshAction(scope as X2.w_2, repository, GatewayService.rnsStack, 0).invoke() }
        for (node in nodes) {
            val hex = ByteUtils.toHex(node.destHash)
            Choice(node.name ?: hex.take(8), chosen == hex) { scope.launch { saveKeyTask(repository, node, GatewayService.rnsStack) } }
        }
    }
}

@Composable
private fun HubField(state: MutableState<String>, label: String) {
    OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
}

/** One option of a radio group: the whole row is the tap target. */
@Composable
private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = onSelect).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}
