@file:JvmName("HomeScreensKt")

package app.ui2

import android.Manifest
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.store.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.Message
import settings.SettingsRepository
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A button's one-word label ("OK"): ServiceKeys.buttonContent. */
val OkLabel: @Composable RowScope.() -> Unit = { Text("OK") }

/** The title of the home-card arrangement (HelpTextContent 9, through ByteUtils.showContent). */
@Composable
fun ArrangeHomeTitle() {
    Text("Arrange Home")
}

/** One entry of a list of screens: its name; a tap opens [route]. */
private class Entry(val label: String, val route: String)

private val setupEntries = listOf(
    Entry("Node", "setup/node"),
    Entry("Satellite", "setup/satellite"),
    Entry("SMS", "setup/sms"),
    Entry("Hub", "setup/hub"),
    Entry("Safety", "setup/safety"),
    Entry("Messaging", "setup/messaging"),
    Entry("Maps", "setup/maps"),
    Entry("Integrations", "setup/integrations"),
    Entry("Kits", "setup/kits"),
    Entry("Diagnostics", "setup/diagnostics"),
    Entry("Advanced", "setup/advanced"),
    Entry("Rules", "rules"),
    Entry("Passes", "passes"),
    Entry("Warnings", "warnings"),
    Entry("Geofence", "geofence"),
    Entry("Support", "support"),
    Entry("About", "about"),
)

private val advancedEntries = listOf(
    Entry("Radio config", "radio-config"),
    Entry("Interfaces", "interfaces"),
    Entry("Deliveries", "deliveries"),
    Entry("Topology", "topology"),
    Entry("Audit log", "audit"),
    Entry("Credentials", "credentials"),
    Entry("Decrypt", "decrypt"),
    Entry("Node log", "nodelog"),
)

@Composable
private fun EntryList(entries: List<Entry>, navigate: (String) -> Unit, modifier: Modifier) {
    LazyColumn(modifier = modifier) {
        items(entries) { entry ->
            ListItem(
                headlineContent = { Text(entry.label) },
                modifier = Modifier.fillMaxWidth().clickable { navigate(entry.route) },
            )
            HorizontalDivider()
        }
    }
}

/** The setup tab (PermissionUtil.content): one entry per settings section and screen; a tap opens its route. */
@Composable
fun SetupList(navigate: (String) -> Unit) {
    EntryList(setupEntries, navigate, Modifier.fillMaxSize())
}

/** The "setup/advanced" screen (PermissionUtil.AdvancedContent): the technical screens, each opened by a tap. */
@Composable
fun AdvancedList(navigate: (String) -> Unit) {
    EntryList(advancedEntries, navigate, Modifier.fillMaxWidth())
}

@Composable
private fun HomeCard(title: String, content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            content()
        }
    }
}

/** The runtime permissions the app's jobs need on this Android version. */
private fun neededPermissions(): Array<String> {
    val list = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
    if (Build.VERSION.SDK_INT >= 31) {
        list += Manifest.permission.BLUETOOTH_SCAN
        list += Manifest.permission.BLUETOOTH_CONNECT
    }
    if (Build.VERSION.SDK_INT >= 33) {
        list += Manifest.permission.POST_NOTIFICATIONS
    }
    return list.toTypedArray()
}

/**
 * The home card of permissions (PermissionUtil.PermissionItem): the runtime permissions not yet
 * granted, with a button that asks Android for them (BackgroundTask kind 1) and one to setup;
 * nothing when all are granted.
 */
@Composable
fun PermissionCard(navigate: (String) -> Unit) {
    val context = LocalContext.current
    val missing = app.directory.PermissionUtil.missingPermissions(neededPermissions(), context)
    if (missing.isEmpty()) return
    HomeCard("Permissions") {
        missing.forEach { Text(it.substringAfterLast('.')) }
        Row {
            (context as? net.talrofen.android.MainActivity)?.let { activity ->
                TextButton(onClick = { BackgroundTask(1, activity, missing.toList()).invoke() }) { Text("Allow") }
            }
            TextButton(onClick = { navigate("setup") }) { Text("Setup") }
        }
    }
}

/** The home card of the mesh node (RangeUtils.RangeItem): opens the node's setup. */
@Composable
fun NodeCard(navigate: (String) -> Unit) {
    HomeCard("Mesh node") {
        TextButton(onClick = { navigate("setup/node") }) { Text("Setup") }
    }
}

/** The home dashboard's "sos" section (RangeUtils.RangeSummaryItem): a button that opens the SOS screen. */
@Composable
fun SosCard(navigate: (String) -> Unit) {
    HomeCard("SOS") {
        Button(
            onClick = { navigate("sos") },
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.error,
                contentColor = MaterialTheme.colorScheme.onError,
            ),
        ) { Text("SOS", fontWeight = FontWeight.Bold) }
    }
}

/** The header of the home dashboard's "signals" section (ItemGroups.GroupsItem). */
@Composable
fun SignalsHeader(navigate: (String) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        SectionTitle("Signals")
    }
}

/**
 * The home tab (ItemGroups.content): the dashboard list, QueueLazyColumnContent's items (the
 * toggle, permission and node cards, then the stored sections in order; the recent messages from
 * the database). Nothing here yet feeds the signals, position and queue counts: they stay empty.
 * Arrange Home, above the list, edits the sections' order.
 */
@Composable
fun HomeTab(navigate: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { PreferenceKeys(context) }
    val sections = remember { mutableStateOf(emptyList<String>()) }
    transportFilterLoader(remember { SettingsRepository(context) }, sections)
    val recent = remember { AppDatabase.getInstance(context).messageDao().getRecent(20) as Any as Flow<List<Message>> }
    val activity = recent.collectAsState(emptyList())
    val toggleOn = remember { mutableStateOf(false) }
    val toggleClosed = remember { mutableStateOf(false) }
    val signals = remember { mutableStateOf(emptyList<Any>()) }
    val position = remember { mutableStateOf<android.location.Location?>(null) }
    val fixText = remember { mutableStateOf("") }
    val satellite = remember { mutableIntStateOf(0) }
    val mesh = remember { mutableIntStateOf(0) }
    val sms = remember { mutableIntStateOf(0) }
    val editing = remember { mutableStateOf(false) }
    val content = QueueLazyColumnContent(false, scope as Any as app.compose.ComposeContext, prefs, toggleOn as L.b0_2,
        navigate as L2.c_2, toggleClosed as L.b0_2, sections as L.b0_2, signals as L.b0_2, signals as L.b0_2,
        position as L.b0_2, fixText as L.b0_2, satellite as L.g0_2, mesh as L.g0_2, sms as L.g0_2, 0, 0, 0, 0,
        activity as Any as L.b0_2)
    if (editing.value) {
        // Done stores the order and ends the editing (NavActionHandler kind 2).
        ArrangeHome(sections.value, { order -> app.ui.screens.NavActionHandler(scope, sections, prefs, editing, 2).invoke(order) }) {
            editing.value = false
        }
    } else {
        // The list stays this function's own child (in a Column it would not follow the sections).
        LazyColumn(modifier = Modifier.fillMaxSize().padding(top = 48.dp), content = content as Any as LazyListScope.() -> Unit)
        TextButton(onClick = { editing.value = true }) { ArrangeHomeTitle() }
    }
}

/**
 * The arrangement of the home sections (its title HelpTextContent 9): a tapped section moves with
 * Up and Down; Done hands the new order to [onDone], Cancel leaves it ([onCancel]).
 */
@Composable
private fun ArrangeHome(initial: List<String>, onDone: (List<String>) -> Unit, onCancel: () -> Unit) {
    val order = remember { mutableStateOf(initial) }
    val picked = remember { mutableStateOf<String?>(null) }
    fun move(step: Int) {
        val list = order.value.toMutableList()
        val from = list.indexOf(picked.value ?: return)
        val to = from + step
        if (from < 0 || to !in list.indices) return
        list.add(to, list.removeAt(from))
        order.value = list
    }
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        HelpTextContent.arrangeHomeHelp.invoke(androidx.compose.runtime.currentComposer, 0)
        order.value.forEach { id ->
            Text(id, fontWeight = if (id == picked.value) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable { picked.value = id }.padding(vertical = 8.dp))
        }
        Row {
            TextButton(onClick = { move(-1) }) { Text("Up") }
            TextButton(onClick = { move(1) }) { Text("Down") }
            TextButton(onClick = onCancel) { ActionContent2.cancelButton.invoke(this, androidx.compose.runtime.currentComposer, 0) }
            Button(onClick = { onDone(order.value) }) { ActionContent2.doneButton.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
