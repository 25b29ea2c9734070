@file:JvmName("PeopleScreensKt")

package app.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.rnode.Preset
import app.rnode.RadioPresets
import app.sos.SosManager
import app.sos.SosState
import app.store.PreferenceKeys
import app.store.dataStore
import app.ui2.SettingsSection
import contacts.ContactIdentity
import contacts.ContactSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ContactEntity
import net.talrofen.android.data.NodePosition
import net.talrofen.android.service.GatewayService

/** A node's chat peer id: its node number as "!" and 8 hex digits (as the mesh names senders). */
private fun peerId(node: NodePosition): String = "!%08x".format(node.nodeId)

/**
 * The "people" tab: this phone's position, my card and a scanned card's saving, the stored contacts (each with Forget), then every node
 * last heard (newest position per node, from the node position store). A tap on a node's switch marks it for the map; a long press
 * opens the conversation with it. With no node yet, a button opens the node setup.
 */
@Composable
fun PeopleTab(openNodeSetup: () -> Unit, openChat: (String) -> Unit, navigate: (String) -> Unit) {
    val context = LocalContext.current
    val flow: Flow<List<NodePosition>> = remember(context) {
        AppDatabase.getInstance(context).nodePositionDao().getLatestPerNode()
    }
    val nodes = flow.collectAsState(initial = emptyList()).value
    val database = remember(context) { AppDatabase.getInstance(context) }
    @Suppress("UNCHECKED_CAST")
    val contactFlow = remember(database) { database.contactDao().observeAll() as Flow<List<ContactEntity>> }
    val contacts = contactFlow.collectAsState(initial = emptyList()).value
    val scope = rememberCoroutineScope()
    val location = GatewayService.currentLocation.collectAsState().value
    var selected by remember { mutableStateOf<Set<Long>>(emptySet()) }
    val now = System.currentTimeMillis()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        item {
            Text("This phone", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
            if (location != null) app.ui2.LocationLines(location) else Text("No position yet")
            // "My card" (ActionContent2 kind 1) opens this phone's contact card as a QR code.
            var showCard by remember { mutableStateOf(false) }
            OutlinedButton(onClick = { showCard = true }) { app.ui2.ActionContent2.myCard.invoke(this, androidx.compose.runtime.currentComposer, 0) }
            if (showCard) MyCardDialog(onDismiss = { showCard = false })
            // "Scan a card" (ActionContent2 kind 6) runs QrScanLauncher mode 0; the scan goes to
            // ActionHandler kind 3 (ByteUtils.handleScannedValue), which leaves (card, source) in scanned.
            val scanned = remember { mutableStateOf<Any?>(null) }
            val scanner = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                app.welrora.delivery.ActionHandler(3, context, scanned).invoke(it)
            }
            OutlinedButton(onClick = { app.ui2.QrScanLauncher(context, scanner as Any as d.h_2<Any?>, 0).invoke() }) {
                app.ui2.ActionContent2.scanCardButton.invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
            (scanned.value as? Pair<*, *>)?.let { (card, source) ->
                ScannedCardDialog(card as ContactIdentity, source as ContactSource, database, scanned)
            }
        }
        item {
            Text("Nodes", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
            if (nodes.isEmpty()) {
                Text("No node heard yet")
                OutlinedButton(onClick = openNodeSetup) { Text("Node setup") }
            }
        }
        item {
            Text("Contacts", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
            if (contacts.isEmpty()) Text("No contact yet")
        }
        items(contacts, key = { "contact:" + it.id }) { contact ->
            // Forget runs ActionLambda kind 4 (DeleteContactTask: the row goes by its fingerprint).
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(contact.name)
                    Text(contact.id.take(16), style = MaterialTheme.typography.bodySmall)
                }
                OutlinedButton(onClick = { app.gateway.ActionLambda(scope, database, contact, 4).invoke() }) { Text("Forget") }
            }
        }
        items(nodes, key = { it.nodeId }) { node ->
            app.ui2.NodePositionRow(
                app.directory.ByteUtils.nodeDisplayName(node, emptyMap<Any, Any>()),
                node,
                node.nodeId in selected,
                now - node.timestamp > 15L * 60_000L,
                { on -> selected = if (on) selected + node.nodeId else selected - node.nodeId },
                { openChat(peerId(node)) },
            )
        }
    }
}

/**
 * The card a person scanned, with what ScreenLambda 3 shows of it (fingerprint to compare, mesh node,
 * Hub, where it came from); Add is SatelliteCardContent variant 0 (DeferredAction branch 1: the card is
 * stored, UpsertContactTask, and [scanned] cleared).
 */
@Composable
private fun ScannedCardDialog(card: ContactIdentity, source: ContactSource, database: AppDatabase, scanned: MutableState<Any?>) {
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = { scanned.value = null },
        title = { Text(card.name) },
        text = { app.ui.screens.ScreenLambda(3, card, source).invoke(androidx.compose.runtime.currentComposer, 0) },
        confirmButton = {
            app.ui2.SatelliteCardContent(card, source, scope as Any as compose.ComposeContext, scanned as Any as runtime.MutableState,
                database).invoke(androidx.compose.runtime.currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = { scanned.value = null }) { app.ui2.ActionContent2.cancelButton.invoke(this, androidx.compose.runtime.currentComposer, 0) } },
    )
}

/**
 * The "sos" screen: the active run (from [SosManager.handle]) with its start, trigger and text, and
 * the button that raises a manual SOS or cancels the active one through the running gateway
 * service's SOS manager. "SOS settings" opens setup/safety.
 */
@Composable
fun SosScreen(navigate: (String) -> Unit) {
    val run: SosState? = SosManager.handle.collectAsState().value
    val manager = GatewayService.instance?.sosManager
    val active = run != null && run.isActive()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (active && run != null) {
            Text("SOS active", style = MaterialTheme.typography.headlineSmall, color = Color(0xFFD32F2F))
            Text("Started " + java.text.DateFormat.getDateTimeInstance().format(java.util.Date(run.startedAtMs)))
            if (run.trigger.isNotEmpty()) Text("Trigger: " + run.trigger)
            if (run.message.isNotEmpty()) Text(run.message)
            if (run.testMode) Text("Test run")
            Button(onClick = { manager?.requestCancel() }, enabled = manager != null, modifier = Modifier.fillMaxWidth()) {
                Text("Cancel SOS")
            }
        } else {
            Text("No SOS active", style = MaterialTheme.typography.headlineSmall)
            Button(
                onClick = { manager?.requestTrigger("manual", false) },
                enabled = manager != null,
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F)),
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Raise SOS") }
        }
        if (manager == null) Text("The gateway service is not running")
        OutlinedButton(onClick = { navigate("setup/safety") }) { Text("SOS settings") }
    }
}

/** One navigation entry of a settings section: its label; a tap opens [route]. */
@Composable
private fun RouteEntry(label: String, route: String, navigate: (String) -> Unit) {
    Text(
        label,
        modifier = Modifier.fillMaxWidth().clickable { navigate(route) }.padding(vertical = 12.dp),
    )
}

/**
 * The body of a "setup/{section}" screen: for All, every section (a tap opens it); for the others,
 * the screens of the routes that belong to the section, each opened by a tap.
 */
@Composable
fun SettingsSectionScreen(navController: androidx.navigation.NavHostController, section: SettingsSection) {
    val go: (String) -> Unit = { navController.navigate(it) }
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        when (section) {
            SettingsSection.All -> for (s in SettingsSection.values()) {
                if (s != SettingsSection.All) app.ui2.SettingsSectionEntry(navController, s)
            }
            SettingsSection.Node -> {
                RouteEntry("Radio settings", "radio-config", go)
                RouteEntry("Interfaces", "interfaces", go)
                RouteEntry("Topology", "topology", go)
                app.ui2.NodeConnection()
                app.ui2.NodeNameCard()
                app.ui2.NodeRadioSettings()
                app.ui2.NodeFirmwareCard()
                app.ui2.NodeSwitchesCard()
            }
            SettingsSection.Satellite -> {
                RouteEntry("Passes", "passes", go)
                app.ui2.SatelliteModemConnection()
                app.ui2.NodeModemStatus()
            }
            SettingsSection.Safety -> {
                RouteEntry("SOS", "sos", go)
                RouteEntry("Geofence", "geofence", go)
                app.ui2.SosNameField()
                app.ui2.DeadManSwitchPanel()
            }
            SettingsSection.Messaging -> {
                RouteEntry("Message queue", "deliveries", go)
                RouteEntry("Routing rules", "rules", go)
                app.ui2.SettingsScreenLambda.brevityCodes.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            SettingsSection.Diagnostics -> {
                RouteEntry("Node log", "nodelog", go)
                RouteEntry("Audit log", "audit", go)
                RouteEntry("Warnings", "warnings", go)
                app.ui2.SettingsScreenLambda.healthScorer.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            SettingsSection.Advanced -> {
                RouteEntry("Certificates and keys", "credentials", go)
                RouteEntry("Encrypt and decrypt text", "decrypt", go)
            }
            SettingsSection.Maps -> app.ui2.MapFilesSection()
            SettingsSection.Hub -> app.ui2.GatewaySettingsSection()
            SettingsSection.Kits -> app.ui2.KitsPanel()
            SettingsSection.Sms -> app.ui2.SmsSettingsSection()
            SettingsSection.Integrations -> {
                app.ui2.AprsSettingsPanel()
                app.ui2.TakSettingsPanel()
                RouteEntry("Radio settings", "radio-config", go)
            }
            else -> Text(section.title, style = MaterialTheme.typography.titleMedium)
        }
    }
}
