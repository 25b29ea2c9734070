@file:Suppress("UNCHECKED_CAST")
@file:JvmName("CallbackViewsKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ble.PacketCodec
import app.db.NamedFile
import app.store.ConversationSummary
import app.transport.spp.SegmentTiming
import app.transport.spp.SignalPollStats
import net.talrofen.android.data.AuditLogEntity
import net.talrofen.android.data.ProviderCredential
import org.osmdroid.tileprovider.modules.OfflineTileProvider
import org.osmdroid.tileprovider.util.SimpleRegisterReceiver
import org.osmdroid.views.MapView

// The composables CallbackDispatcher (ids 1-5 and 8-11) draws, through the merged helpers
// ByteUtils, RangeUtils, AppScaffold, CloseUtils and PermissionUtil. Each shows what it is given.

/** Shows the offline map archive [source] on [mapView] (its tiles come from the file). */
@Composable
fun MapFileLayer(mapView: MapView, source: NamedFile) {
    LaunchedEffect(mapView, source) {
        mapView.setTileProvider(
            OfflineTileProvider(SimpleRegisterReceiver(mapView.context), arrayOf(source.file))
        )
    }
}

/** One audit log entry: time, interface, direction and event, then the detail text. */
@Composable
fun AuditLogRow(entry: AuditLogEntity, names: Map<*, *>) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("${entry.timestamp}  ${entry.interfaceId} ${entry.direction}  ${entry.eventType}", fontWeight = FontWeight.Bold)
        if (!entry.detail.isNullOrEmpty()) Text(entry.detail)
    }
}

/** One provider credential: name, provider and type, certificate subject and expiry; a tap calls [onClick]. */
@Composable
fun CredentialRow(credential: ProviderCredential, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp)) {
        Text(credential.name, fontWeight = FontWeight.Bold)
        Text("${credential.provider} · ${credential.credType}")
        if (credential.certSubject.isNotEmpty()) Text(credential.certSubject)
        credential.certExpires?.let { Text("Expires $it") }
    }
}

/** A dialog asking for a value: OK hands the entered text to [onAction], Cancel calls [onDismiss]. */
@Composable
fun ActionDialog(onAction: (String) -> Unit, onDismiss: () -> Unit) {
    val text = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onAction(text.value) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }) },
    )
}

/** One conversation: sender, message count and transport, then the last message; a tap calls [onClick]. */
@Composable
fun ConversationRow(summary: ConversationSummary, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp)) {
        Row {
            Text(summary.sender, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text("${summary.messageCount} · ${summary.transport}")
        }
        Text(summary.lastMessage, maxLines = 2)
    }
}

/** The signal poll statistics and the timing of the last segment. */
@Composable
fun SignalStatsView(stats: SignalPollStats, timing: SegmentTiming) {
    Column {
        Text(stats.describe())
        Text("Asked after ${timing.askedAfterMs} ms, answered in ${timing.answeredInMs} ms, ${timing.segmentLength} bytes")
    }
}

/** An entry of the settings list: the section's title; a tap opens its "setup/{section}" route. */
@Composable
fun SettingsSectionEntry(navController: NavHostController, section: SettingsSection) {
    Text(
        section.title,
        modifier = Modifier.fillMaxWidth().clickable { navController.navigate("setup/" + section.name) }
            .padding(vertical = 12.dp),
    )
}

/** The settings sections to choose from, the current one in bold; a tap hands the section to [onSelect]. */
@Composable
fun SettingsSectionSelector(selected: SettingsSection, onSelect: (SettingsSection) -> Unit) {
    Column {
        for (section in SettingsSection.values()) {
            Text(
                section.title,
                fontWeight = if (section == selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(section) }.padding(vertical = 8.dp),
            )
        }
    }
}

/**
 * The mesh topology: counts, then each node by its names and id, each link, and each hearing
 * with its SNR (newest first).
 */
@Composable
fun TopologyView(topology: Topology, modifier: Modifier) {
    val nodes = topology.nodes as List<TopoNode>
    val names = nodes.associate { it.num to it.name }
    fun name(id: Long) = names[id] ?: PacketCodec.formatNodeId(id)
    Column(modifier = modifier) {
        Text("${topology.nodes.size} nodes, ${topology.links.size} links, ${topology.hearings.size} hearings", fontWeight = FontWeight.Bold)
        for (node in nodes) {
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(if (node.label.isBlank() || node.label == node.name) node.name else "${node.name} (${node.label})", fontWeight = FontWeight.Bold)
                Text(PacketCodec.formatNodeId(node.num) + if (node.isMe) " · our node" else "")
            }
        }
        for (link in topology.links as List<LinkSnapshot>) Text("${name(link.a)} ↔ ${name(link.b)}")
        for (hearing in (topology.hearings as List<Hearing>).sortedWith(SortComparator(6))) {
            HearingRow(name(hearing.hearer), name(hearing.heard), hearing)
        }
    }
}
