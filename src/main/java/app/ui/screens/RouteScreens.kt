@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")

package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.concurrent.read
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.AuditLogEntity
import net.talrofen.android.data.MessageDeliveryEntity
import net.talrofen.android.data.ProviderCredential
import net.talrofen.android.data.WarningEntity

/*
 * The bodies of the sub-screens that NavigationRouteContent shows inside AppScaffold.screen
 * (title and back arrow come from there): interfaces, deliveries, topology, geofence, audit,
 * credentials, decrypt, nodelog, support, about, warnings, passes and rules. Each reads its rows
 * from the app's DAOs and draws them with the row composables the first-commit list builders use
 * (AuditLogRow, CredentialRow, WarningRow, DeliveryCard, AccessRuleRow, TopologyView).
 */

@Composable
private fun database(): AppDatabase {
    val context = LocalContext.current
    return remember(context) { AppDatabase.getInstance(context.applicationContext) }
}

/** An empty list's line. */
@Composable
private fun EmptyLine(text: String) {
    Text(text, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
}

/** "deliveries": the message queue (every delivery row, oldest first), as delivery cards; Cancel gives up a waiting one. */
@Composable
fun ColumnScope.MessageQueueScreen() {
    val db = database()
    val scope = rememberCoroutineScope()
    val flow = remember(db) { db.messageDeliveryDao().observeByRefPrefix("") as Flow<List<MessageDeliveryEntity>> }
    val rows by flow.collectAsState(initial = emptyList())
    if (rows.isEmpty()) EmptyLine("The queue is empty.")
    val now = System.currentTimeMillis()
    LazyColumn(modifier = Modifier.weight(1f)) {
        items(rows) { row ->
            val cancel = if (row.status == "queued" || row.status == "retry") {
                { scope.launch { db.messageDeliveryDao().dropWaiting(row.id, "dead", "cancelled", System.currentTimeMillis()) }; Unit }
            } else null
            app.ui2.DeliveryCard(row, now, null, cancel, null)
        }
    }
}

/** "audit": the latest audit log entries (AuditLogDao.getRecent), as HistoryRowContent kind 0 draws them. */
@Composable
fun ColumnScope.AuditLogScreen() {
    val db = database()
    val rows by produceState(initialValue = emptyList<AuditLogEntity>(), db) {
        value = db.auditLogDao().getRecent(500)
    }
    if (rows.isEmpty()) EmptyLine("No audit entries.")
    // The chain check (AuditStateLoader, with the running service's signer) over the newest 1000 entries.
    val signer = net.talrofen.android.service.GatewayService.signingService
    val check = remember { mutableStateOf<app.ui2.AuditCheck?>(null) }
    val checking = remember { mutableStateOf(true) }
    androidx.compose.runtime.LaunchedEffect(signer, rows) {
        if (signer != null) app.ui2.AuditStateLoader(signer, db.auditLogDao(), check, checking)
    }
    val result = check.value
    EmptyLine(
        when {
            signer == null -> "Chain not checked: the gateway service is not running."
            checking.value || result == null -> "Checking the chain…"
            result.valid == 1 -> "Chain verified"
            else -> "Chain broken at entry #${result.brokenEntryId ?: result.brokenAt}"
        },
    )
    LazyColumn(modifier = Modifier.weight(1f)) {
        items(rows) { row -> app.ui2.AuditLogRow(row, emptyMap<Any, Any>()) }
    }
}

/**
 * "credentials": the provider credentials, as CredentialItemContent kind 0 draws them; a tap shows one's
 * details, its delete icon asks "Delete Credential?" and Delete (SosSettingsPanel case 1: HubTask kind 4) removes it.
 */
@Composable
fun ColumnScope.CertificatesScreen() {
    val db = database()
    val flow = remember(db) { db.providerCredentialDao().all as Flow<List<ProviderCredential>> }
    val rows by flow.collectAsState(initial = emptyList())
    val selected = remember { mutableStateOf<ProviderCredential?>(null) }
    val deleting = remember { mutableStateOf<ProviderCredential?>(null) }
    val scope = rememberCoroutineScope()
    if (rows.isEmpty()) EmptyLine("No certificates or keys.")
    selected.value?.takeIf { it in rows }?.let { Text(it.toString(), modifier = Modifier.padding(16.dp)) }
    LazyColumn(modifier = Modifier.weight(1f)) {
        items(rows) { row ->
            androidx.compose.foundation.layout.Row {
                androidx.compose.foundation.layout.Box(modifier = Modifier.weight(1f)) {
                    app.ui2.CredentialRow(row) { selected.value = if (selected.value == row) null else row }
                }
                androidx.compose.material3.IconButton(onClick = { deleting.value = row }) {
                    app.ui2.HelpTextContent.deleteButton.invoke(currentComposer, 0)
                }
            }
        }
    }
    deleting.value?.let { credential ->
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { app.ui2.HelpTextContent.deleteCredentialTitle.invoke(currentComposer, 0) },
            confirmButton = { app.ui2.SosSettingsPanel(scope as c3.c_2, credential, db, any(deleting)).invoke(currentComposer, 0) },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = { deleting.value = null }) {
                    app.ui2.ActionContent2.cancelDeleteButton.invoke(this, currentComposer, 0)
                }
            },
        )
    }
}

/** "warnings": the recent warnings (WarningDao.recent), newest first. */
@Composable
fun ColumnScope.WarningsScreen() {
    val db = database()
    val flow = remember(db) { (db.warningDao().recent(200) as Any) as Flow<List<WarningEntity>> }
    val rows by flow.collectAsState(initial = emptyList())
    if (rows.isEmpty()) EmptyLine("No warnings.")
    LazyColumn(modifier = Modifier.weight(1f)) {
        items(rows) { row -> app.ui2.WarningRow(row) }
    }
}

/**
 * "rules": the access rules in priority order; the switch enables a rule, the delete button asks
 * "Delete this rule?" and its Delete removes it (SatelliteCardContent variant 1: DeferredAction 5),
 * Edit opens the rule editor on the rule and the add button on a new one (RuleEditorDialog).
 */
@Composable
fun ColumnScope.RoutingRulesScreen() {
    val db = database()
    val scope = rememberCoroutineScope()
    val flow = remember(db) { (db.accessRuleDao().all as Any) as Flow<List<AccessRuleEntity>> }
    val rows by flow.collectAsState(initial = emptyList())
    val adding = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<AccessRuleEntity?>(null) }
    val form = remember { mutableStateOf<AccessRuleEntity?>(null) }
    val deleting = remember { mutableStateOf<AccessRuleEntity?>(null) }
    val context = LocalContext.current
    if (rows.isEmpty()) EmptyLine("No routing rules.")
    val now = System.currentTimeMillis()
    androidx.compose.foundation.layout.Box(modifier = Modifier.weight(1f)) {
        LazyColumn {
            items(rows) { r ->
                app.ui2.AccessRuleRow(
                    r, now,
                    { on ->
                        val changed = AccessRuleEntity(
                            r.id, r.interfaceId, r.direction, r.priority, r.name, on, r.action, r.forwardTo, r.filters,
                            r.filterNodeGroup, r.filterSenderGroup, r.filterPortnumGroup, r.forwardOptions, r.qosLevel,
                            r.rateLimitPerMin, r.rateLimitWindow, r.matchCount, r.lastMatchAt,
                        )
                        app.ui2.accessRuleUpdater(db, changed, scope)
                    },
                    { form.value = r; editing.value = r },
                    { deleting.value = r },
                )
            }
            item { app.ui2.ComposableSingletons2.composableE.invoke(this, currentComposer, 0) }
        }
        androidx.compose.material3.FloatingActionButton(
            onClick = { adding.value = true },
            modifier = Modifier.align(androidx.compose.ui.Alignment.BottomEnd).padding(16.dp),
        ) { app.ui2.ComposableSingletons2.lambda79740731.invoke(currentComposer, 0) }
    }
    if (adding.value || editing.value != null) RuleEditorDialog(db, scope, editing.value, form, adding, editing)
    deleting.value?.let { rule ->
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { app.ui2.ComposableSingletons2.lambda2035353639.invoke(currentComposer, 0) },
            confirmButton = {
                app.ui2.SatelliteCardContent(deleting as Any as runtime.MutableState, scope as Any as coroutines.CoroutineScope,
                    context, rule, db).invoke(currentComposer, 0)
            },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = { deleting.value = null }) {
                    app.ui2.ComposableSingletons2.lambdaN1488095924.invoke(this, currentComposer, 0)
                }
            },
        )
    }
}

/**
 * "nodelog": the connected node's log lines (BleNodeManager.logBuffer), oldest first; while it shows, the
 * node's log is followed (TileLayerEffect: LogRadio notifications on, and off again when it leaves).
 */
@Composable
fun ColumnScope.NodeLogScreen() {
    val manager = net.talrofen.android.service.GatewayService.bleNodeManager
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    DisposableEffect(manager) {
        app.ui2.TileLayerEffect(manager, true, true, true, scope as c3.c_2, context).invoke(this) as DisposableEffectResult
    }
    val flow: Flow<List<app.ble.NodeLogLine>> = remember(manager) {
        manager?.logBuffer?.shown ?: flowOf(emptyList())
    }
    val lines by flow.collectAsState(initial = emptyList())
    if (lines.isEmpty()) EmptyLine("No node log lines.")
    val zone = remember { java.time.ZoneId.systemDefault() }
    LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
        items(lines) { line ->
            Text(app.ble.LogLineFormatter.format(line, zone), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** "support": the feedback mail (app.ui2.FeedbackPanel); makes the debug.zip and offers it to share (ActionLambda 16, shareDebugZipTask). */
@Composable
fun ColumnScope.SupportScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val trigger = remember { mutableStateOf(false) }
    app.ui2.FeedbackPanel()
    Text(
        "The debug.zip holds the app's logs and settings for a support request.",
        modifier = Modifier.padding(16.dp),
    )
    Button(onClick = { app.gateway.ActionLambda(scope, trigger, context, 16).invoke() }, enabled = !trigger.value, modifier = Modifier.padding(horizontal = 16.dp)) {
        Text("Share debug.zip")
    }
}

/** "about": the app's label and version. */
@Composable
fun ColumnScope.AboutScreen() {
    val context = LocalContext.current
    val label = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
    val version = remember(context) {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    Column16 {
        Text(label, style = MaterialTheme.typography.headlineSmall)
        Text("Version $version", style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun Column16(content: @Composable ColumnScope.() -> Unit) {
    androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxWidth().padding(16.dp), content = content)
}

/** "passes": the coming day's passes of the cached (or bundled) satellites over the phone's last known place. */
@Composable
fun ColumnScope.SatellitePassesScreen() {
    val context = LocalContext.current
    val db = database()
    val passes by produceState(initialValue = emptyList<app.orbit.PassPrediction>(), db) {
        // The newer of the cached and the bundled element sets, as the pass panel took them (pickBestTles).
        val tles = app.orbit.TleRepository(db, app.orbit.BundledTleSource(context)).pickBestTles().tles.filterIsInstance<app.orbit.SatelliteTle>()
        val location = lastLocation(context)
        if (location != null) value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
            val from = System.currentTimeMillis() / 1000
            val out = ArrayList<app.orbit.PassPrediction>()
            for (t in tles) {
                try {
                    out.addAll(app.orbit.Sgp4(t.line1, t.line2).passes(t.name, location.latitude, location.longitude,
                        location.altitude / 1000.0, from, from + 86400, 10.0))
                } catch (e: Exception) {
                }
            }
            out.sortedBy { it.aosUnix }
        }
    }
    if (passes.isEmpty()) EmptyLine("No passes: satellite data or location missing.")
    val fmt = remember { java.text.SimpleDateFormat("EEE HH:mm", java.util.Locale.getDefault()) }
    LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
        items(passes) { p ->
            Text("${p.satellite}: ${fmt.format(java.util.Date(p.aosUnix * 1000))} - ${fmt.format(java.util.Date(p.losUnix * 1000))}, " +
                "peak ${"%.0f".format(p.peakElevDeg)}°")
            Spacer(Modifier.height(4.dp))
        }
    }
}

@android.annotation.SuppressLint("MissingPermission")
private fun lastLocation(context: android.content.Context): android.location.Location? {
    val lm = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
    return try {
        lm.getProviders(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }
}

/**
 * "topology": the mesh topology view (TopologyView) of what the connected node's manager records:
 * its node list (nodeListFlow), the neighbour reports (neighborStateFlow) and the signals of the
 * nodes our radio heard (positionStateFlow).
 */
@Composable
fun ColumnScope.MeshTopologyScreen() {
    val manager = net.talrofen.android.service.GatewayService.bleNodeManager
    val nodes = collected<List<app.ble.MeshNodeInfo>>(manager?.nodeListFlow, emptyList())
    val reports = collected<Map<Long, app.ble.NeighborReport>>(manager?.neighborStateFlow, emptyMap())
    val signals = collected<Map<Long, app.ble.MeshLinkSignal>>(manager?.positionStateFlow, emptyMap())
    val me = collected<app.ble.MyNodeInfo?>(manager?.myNodeStateFlow, null)?.myNodeNum ?: 0L
    val topology = meshTopology(nodes, reports, signals, me, System.currentTimeMillis())
    app.ui2.TopologyView(topology, Modifier.padding(16.dp).verticalScroll(rememberScrollState()))
}

/** The value of one of the node manager's state flows (initial while there is no manager). */
@Composable
private fun <T> collected(flow: Any?, initial: T): T {
    val state: Flow<T> = remember(flow) { flow as kotlinx.coroutines.flow.StateFlow<T>? ?: flowOf(initial) }
    return state.collectAsState(initial = initial).value
}

/** A hearing older than this is shown as stale (as the map shows a node's position). */
private const val HEARING_STALE_MS = 15 * 60_000L

/**
 * The topology: a link for each pair of nodes that a neighbour report joins, with the report's
 * hearings (fresh while the report is newer than twice its broadcast interval); a hearing by our
 * node [me] for each node our radio heard, with its SNR; and the nodes of the node list, then
 * those that only the hearings name.
 */
private fun meshTopology(
    nodes: List<app.ble.MeshNodeInfo>,
    reports: Map<Long, app.ble.NeighborReport>,
    signals: Map<Long, app.ble.MeshLinkSignal>,
    me: Long,
    now: Long,
): app.ui2.Topology {
    val hearings = ArrayList<app.ui2.Hearing>()
    val links = LinkedHashMap<Pair<Long, Long>, ArrayList<app.ui2.Hearing>>()
    for (report in reports.values) {
        val staleMs = if (report.broadcastIntervalSecs > 0) 2_000L * report.broadcastIntervalSecs else HEARING_STALE_MS
        for (neighbour in report.neighbors as List<app.ble.MeshNeighbor>) {
            val hearing = app.ui2.Hearing(report.nodeId, neighbour.nodeId, neighbour.snr, report.receivedAt,
                now - report.receivedAt <= staleMs, false)
            hearings += hearing
            val pair = minOf(report.nodeId, neighbour.nodeId) to maxOf(report.nodeId, neighbour.nodeId)
            links.getOrPut(pair) { ArrayList() } += hearing
        }
    }
    for (signal in signals.values) {
        hearings += app.ui2.Hearing(me, signal.from, signal.snr, signal.heardAt, now - signal.heardAt <= HEARING_STALE_MS, true)
    }
    val known = nodes.associateBy { it.nodeNum }
    val ids = LinkedHashSet(known.keys)
    for (hearing in hearings) ids += listOf(hearing.hearer, hearing.heard)
    val topoNodes = ids.map { id ->
        val node = known[id]
        val idText = app.ble.PacketCodec.formatNodeId(id)
        app.ui2.TopoNode(id, node?.shortName ?: idText, node?.longName ?: idText, id == me, node?.lastHeard ?: 0L, node)
    }
    return app.ui2.Topology(ArrayList(topoNodes), ArrayList(links.map { (pair, heard) -> app.ui2.LinkSnapshot(pair.first, pair.second, heard) }), hearings)
}

/** "interfaces": each link interface of the gateway (InterfaceCallbacks.statuses) with its state and last error. */
@Composable
fun ColumnScope.LinksScreen() {
    val tracker = net.talrofen.android.service.GatewayService.interfaces
    val flow: Flow<List<app.dispatch.InterfaceStatus>> = remember(tracker) { tracker?.statuses ?: flowOf(emptyList()) }
    val rows by flow.collectAsState(initial = emptyList())
    if (rows.isEmpty()) EmptyLine("No links: the gateway service is not running.")
    LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
        items(rows) { st ->
            app.chat.ui.LabelValuePanel(
                "${st.id} (${st.channelType})",
                st.state.toString() + if (st.error.isNotEmpty()) ": ${st.error}" else "",
                st.state.toString() == "Online",
            )
        }
    }
}

/** The same state, typed as CryptoAction takes it. */
private fun <T> anyState(state: androidx.compose.runtime.MutableState<T>): androidx.compose.runtime.MutableState<Any?> =
    state as androidx.compose.runtime.MutableState<Any?>

/** "decrypt": AES-GCM text with a hex key (CryptoAction): Encrypt writes Base64, Decrypt opens it. */
@Composable
fun ColumnScope.CryptoTextScreen() {
    val key = remember { mutableStateOf("") }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val km = anyState(key)
    val em = anyState(error)
    val im = anyState(input)
    val om = anyState(output)
    val sm = anyState(status)
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.weight(1f).padding(16.dp).verticalScroll(rememberScrollState()),
    ) {
        androidx.compose.material3.OutlinedTextField(key.value, { key.value = it }, label = { Text("Key (hex)") }, modifier = Modifier.fillMaxWidth())
        androidx.compose.material3.OutlinedTextField(input.value, { input.value = it }, label = { Text("Text") }, modifier = Modifier.fillMaxWidth())
        androidx.compose.foundation.layout.Row {
            Button(onClick = { app.ui2.CryptoAction(km, em, im, om, sm, 0).invoke() }) { Text("Encrypt") }
            Spacer(Modifier.padding(4.dp))
            Button(onClick = { app.ui2.CryptoAction(km, em, im, om, sm, 1).invoke() }) { Text("Decrypt") }
        }
        if (error.value.isNotEmpty()) Text(error.value, color = MaterialTheme.colorScheme.error)
        if (status.value.isNotEmpty()) Text(status.value, style = MaterialTheme.typography.labelMedium)
        if (output.value.isNotEmpty()) {
            androidx.compose.foundation.text.selection.SelectionContainer { Text(output.value) }
        }
    }
}

/**
 * "geofence": the zones of the running gateway's geofence monitor (GatewayService.geofenceMonitor)
 * as GeofenceZones.ZoneItem rows. Add zone opens the zone form (name, radius, note; centred on the
 * phone's last known position) whose Save zone is GeofenceAndAprsSaver variant 0; a row's ✕ asks
 * and its Delete zone is SosSettingsPanel case 3 (HubTask kind 5 removes the zone). The texts are the
 * first commit's: ButtonTypes' zone buttons, HelpTextContent 13 to 17 (the removal message, the name
 * prompt, the Name, Radius and Note labels) and RadiusCaption.
 */
@Composable
fun ColumnScope.ZonesScreen() {
    val monitor = net.talrofen.android.service.GatewayService.geofenceMonitor
    val context = LocalContext.current
    val count = remember { mutableStateOf(0) }
    val zones = remember(monitor, count.value) {
        if (monitor == null) emptyList()
        else (monitor.transport as java.util.concurrent.locks.ReentrantReadWriteLock).read {
            ArrayList(monitor.lock as ArrayList<app.dispatch.GeofenceZone>)
        }
    }
    val adding = remember { mutableStateOf(false) }
    val position = remember { mutableStateOf<org.osmdroid.util.GeoPoint?>(null) }
    val radius = remember { mutableStateOf("200") }
    val name = remember { mutableStateOf("") }
    val nameBlank = remember { mutableStateOf(false) }
    val positionMissing = remember { mutableStateOf(false) }
    val radiusInvalid = remember { mutableStateOf(false) }
    val trigger = remember { mutableStateOf("both") }
    val note = remember { mutableStateOf("") }
    val refresh = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf<app.dispatch.GeofenceZone?>(null) }
    androidx.compose.runtime.LaunchedEffect(adding.value, position.value) {
        if (adding.value && position.value == null) {
            context.getSystemService(android.location.LocationManager::class.java)
                ?.let { app.util.LocationHelper.lastKnownLocation(it) }
                ?.let { position.value = org.osmdroid.util.GeoPoint(it.latitude, it.longitude) }
        }
    }
    if (monitor == null) EmptyLine("No zones: the gateway service is not running.")
    else if (zones.isEmpty()) EmptyLine("No zones.")
    androidx.compose.foundation.layout.Column(modifier = Modifier.weight(1f).padding(16.dp).verticalScroll(rememberScrollState())) {
        zones.forEach { zone ->
            app.ui2.GeofenceZones.ZoneItem(zone, {}, { deleting.value = zone }, currentComposer as Any as L.p_2, 0)
        }
        if (!adding.value) {
            Button(onClick = { adding.value = true }) { app.ui2.ButtonTypes.ADD_ZONE_STYLE.invoke(this, currentComposer, 0) }
        } else {
            androidx.compose.material3.OutlinedTextField(name.value, { name.value = it },
                label = { app.ui2.HelpTextContent.tesseractLabel.invoke(currentComposer, 0) }, isError = nameBlank.value,
                supportingText = if (nameBlank.value) { { app.ui2.HelpTextContent.addressOnLanLabel.invoke(currentComposer, 0) } } else null,
                modifier = Modifier.fillMaxWidth())
            androidx.compose.material3.OutlinedTextField(radius.value, { radius.value = it },
                label = { app.ui2.HelpTextContent.lanAddressHint.invoke(currentComposer, 0) }, isError = radiusInvalid.value,
                supportingText = { app.ui2.RadiusCaption((radius.value.toIntOrNull() ?: 0) / 1000.0, radiusInvalid.value).invoke(currentComposer, 0) },
                modifier = Modifier.fillMaxWidth())
            androidx.compose.material3.OutlinedTextField(note.value, { note.value = it },
                label = { app.ui2.HelpTextContent.apiTokenLabel.invoke(currentComposer, 0) }, modifier = Modifier.fillMaxWidth())
            val at = position.value
            Text(
                if (at != null) "Centre: %.5f, %.5f".format(at.latitude, at.longitude) else "Waiting for the phone's position…",
                color = if (positionMissing.value) MaterialTheme.colorScheme.error else androidx.compose.ui.graphics.Color.Unspecified,
            )
            androidx.compose.foundation.layout.Row {
                Button(onClick = {
                    app.ui2.GeofenceAndAprsSaver(monitor, context, any(position), any(radius), any(name), any(nameBlank),
                        any(positionMissing), any(radiusInvalid), any(trigger), any(note), any(count), any(refresh), any(adding)).invoke()
                }) { app.ui2.ButtonTypes.SAVE_ZONE_STYLE.invoke(this, currentComposer, 0) }
                androidx.compose.material3.TextButton(onClick = { adding.value = false }) {
                    app.ui2.ButtonTypes.CANCEL_STYLE.invoke(this, currentComposer, 0)
                }
            }
        }
    }
    val zone = deleting.value
    if (zone != null) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { Text(zone.name) },
            text = { app.ui2.HelpTextContent.arrangeHomeButton.invoke(currentComposer, 0) },
            confirmButton = { app.ui2.SosSettingsPanel(monitor, zone, any(count), any(deleting), 3).invoke(currentComposer, 0) },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = { deleting.value = null }) {
                    app.ui2.ButtonTypes.KEEP_IT_STYLE.invoke(this, currentComposer, 0)
                }
            },
        )
    }
}

/** A Compose state as the first commit's Java actions take it. */
private fun any(state: androidx.compose.runtime.MutableState<*>): L.b0_2 = state as Any as L.b0_2
