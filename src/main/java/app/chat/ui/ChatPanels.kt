@file:JvmName("ChatPanelsKt")

package app.chat.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ble.MeshLinkSignal
import app.ble.MeshNodeInfo
import app.db.NamedFile
import app.dispatch.GeofenceZone
import app.transport.spp.SignalReading
import app.ui2.SosReach
import app.welrora.delivery.Attachment
import app.welrora.delivery.describeAttachment
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.Message
import net.talrofen.android.data.MessageAttachmentEntity

// Composable members of the merged classes (AppScaffold, ByteUtils, CloseUtils, RangeUtils,
// RequiredKt, GeofenceZones) that the chat/sky screens' restart lambdas call. Each shows what its
// caller hands it; the Java members hand on to these.

private val panelTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/** An epoch-millisecond time in the device's zone; 0 or less gives "". */
internal fun panelTimeText(epochMs: Long): String =
    if (epochMs <= 0) "" else panelTime.format(Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()))

private fun hexOf(bytes: ByteArray?): String = bytes?.joinToString("") { "%02x".format(it) } ?: ""

/** A title line (AppScaffold.titleText). */
@Composable
fun TitleTextPanel(text: String, modifier: Modifier) {
    Text(text, modifier = modifier, style = MaterialTheme.typography.titleMedium)
}

/** A mail app's launcher icon in the mail-app chooser (ByteUtils.entryIcon); nothing when it has none. */
@Composable
fun AppIconPanel(packageName: String) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val icon = remember(packageName) {
        runCatching {
            val drawable = context.packageManager.getApplicationIcon(packageName)
            android.graphics.Bitmap.createBitmap(96, 96, android.graphics.Bitmap.Config.ARGB_8888).also { bitmap ->
                drawable.setBounds(0, 0, 96, 96)
                drawable.draw(android.graphics.Canvas(bitmap))
            }
        }.getOrNull()
    }
    if (icon != null) {
        Image(icon.asImageBitmap(), contentDescription = null, modifier = Modifier.size(40.dp))
    }
}

/** A small label line (ByteUtils.labelText). */
@Composable
fun LabelTextPanel(text: String, modifier: Modifier) {
    Text(text, modifier = modifier, style = MaterialTheme.typography.labelMedium)
}

/**
 * One connection row (RangeUtils.ActionRow): icon in the row colour, title and detail, the state
 * label (the state's name when label is empty); a tap runs onClick when enabled.
 */
@Composable
fun ActionRowPanel(
    icon: ImageVector,
    title: String,
    color: Long,
    state: ConnectionState,
    label: String?,
    detail: String?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = Color(color.toULong()))
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            if (!detail.isNullOrEmpty()) Text(detail, style = MaterialTheme.typography.bodySmall)
        }
        Text(if (label.isNullOrEmpty()) state.name else label, style = MaterialTheme.typography.labelMedium)
    }
}

/** A label and its value on one line (AppScaffold.labelValueRow); a disabled row is dimmed. */
@Composable
fun LabelValuePanel(name: String, value: String?, enabled: Boolean) {
    val color = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.5f)
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(name, modifier = Modifier.weight(1f), color = color)
        Text(value ?: "", color = color)
    }
}

/** One stored file (ByteUtils.namedFileRow): the name given (the file's own name otherwise) and its size. */
@Composable
fun NamedFilePanel(source: NamedFile, modifier: Modifier, name: String?) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(if (name.isNullOrEmpty()) source.name else name)
        Text("${source.file.length() / 1024} KB", style = MaterialTheme.typography.labelSmall)
    }
}

/** A tappable text followed by its content slot (CloseUtils.TextSlot). */
@Composable
fun TextSlotPanel(text: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(text, modifier = Modifier.weight(1f))
        content()
    }
}

/** An icon row with label and subtitle (AppScaffold.infoRow); a tap runs action when there is one. */
@Composable
fun InfoRowPanel(icon: ImageVector, label: String, subtitle: String?, action: (() -> Unit)?, tint: Long) {
    val base = Modifier.fillMaxWidth()
    Row(modifier = (if (action != null) base.clickable(onClick = action) else base).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = if (tint == 16L) LocalContentColor.current else Color(tint.toULong()))
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            Text(label)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** An icon with label and value (RangeUtils.IconInfoRow). */
@Composable
fun IconInfoPanel(icon: ImageVector, label: String, value: String?) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        Text(label, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
        Text(value ?: "")
    }
}

/** A connection state with the time it has held (RangeUtils.StatusLine); flag shows the time. */
@Composable
fun StatusLinePanel(state: ConnectionState, since: Long, showTime: Boolean, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(state.name, style = MaterialTheme.typography.labelMedium)
        if (showTime && since > 0) {
            Text("  since ${panelTimeText(since)}", style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A titled section of the chat screen (CloseUtils.ChatSection): title, text and its time. */
@Composable
fun ChatSectionPanel(title: String, highlighted: Boolean, text: String?, time: Long) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(title, fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal)
        if (!text.isNullOrEmpty()) Text(text)
        if (time > 0) Text(panelTimeText(time), style = MaterialTheme.typography.labelSmall)
    }
}

/** A label with its row tap (first) and a close button (second) (CloseUtils.LabeledActions). */
@Composable
fun LabeledActionsPanel(label: String, onClick: () -> Unit, onClose: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        TextButton(onClick = onClose) { Text("✕") }
    }
}

/** A label and value; a tap on the row runs onClick (CloseUtils.LabelValueRow). */
@Composable
fun LabelValueActionPanel(label: String, value: String?, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp)) {
        Text(label, modifier = Modifier.weight(1f))
        Text(value ?: "")
    }
}

/** A title with a subtitle (AppScaffold.TitleSubtitle). */
@Composable
fun TitleSubtitlePanel(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** One mesh node (AppScaffold.meshNodePanel): names, battery, hops, SNR, last heard, the link signal. */
@Composable
fun MeshNodePanel(
    node: MeshNodeInfo,
    signal: MeshLinkSignal?,
    expanded: Boolean,
    onClick: () -> Unit,
    onMessage: () -> Unit,
    onClose: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("${node.longName} (${node.shortName})", fontWeight = FontWeight.Bold)
            Text("!%08x".format(node.nodeNum), style = MaterialTheme.typography.labelSmall)
            if (expanded) {
                Text("Battery ${node.batteryLevel}%  ·  ${node.hopsAway} hops  ·  SNR ${node.snr} dB")
                Text("Last heard ${panelTimeText(node.lastHeard * 1000)}" + if (node.viaMqtt) "  (MQTT)" else "")
                if (signal != null) {
                    Text("Link RSSI ${signal.rssi} dBm, SNR ${signal.snr} dB, heard ${panelTimeText(signal.heardAt)}")
                }
                Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                    TextButton(onClick = onMessage) { Text("Message") }
                    TextButton(onClick = onClose) { Text("Close") }
                }
            }
        }
    }
}

/** A byte value row (CloseUtils.ByteDataItem): hex of data, the number, hex of extra; tap / second button. */
@Composable
fun ByteDataPanel(data: ByteArray?, number: Long, extra: ByteArray?, onClick: () -> Unit, onSecond: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(hexOf(data), style = MaterialTheme.typography.bodySmall)
            Text(number.toString(), style = MaterialTheme.typography.labelSmall)
            if (extra != null && extra.isNotEmpty()) Text(hexOf(extra), style = MaterialTheme.typography.labelSmall)
        }
        TextButton(onClick = onSecond) { Text("✕") }
    }
}

/** One geofence zone (GeofenceZones.ZoneItem): name, trigger and message; tap edits, ✕ removes. */
@Composable
fun ZoneItemPanel(zone: GeofenceZone, onClick: () -> Unit, onRemove: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(zone.name, fontWeight = FontWeight.Bold)
            Text("${zone.trigger} · ${zone.points?.size ?: 0} points", style = MaterialTheme.typography.labelSmall)
            if (!zone.message.isNullOrEmpty()) Text(zone.message, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onRemove) { Text("✕") }
    }
}

/** One message as a bubble (CloseUtils.MessageBubble): own messages (sender == me) to the right. */
@Composable
fun MessageBubblePanel(message: Message, me: String?, attachments: List<*>?) {
    val mine = message.direction == "tx" || (me != null && message.sender == me)
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
        Card {
            Column(modifier = Modifier.padding(8.dp)) {
                if (!mine) Text(message.sender, style = MaterialTheme.typography.labelSmall)
                Text(message.text)
                attachments?.forEach { if (it is Attachment) AttachmentViewPanel(message.timestamp, it) }
                Text("${panelTimeText(message.timestamp)} · ${message.transport}", style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** The conversation with peer (CloseUtils.ConversationScreen): its messages, newest last; back runs onBack. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationScreenPanel(peer: String, database: AppDatabase, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<List<Message>> = remember(peer, database) {
        (database.messageDao().getConversation(peer, 500) as Any?) as? Flow<List<Message>> ?: emptyFlow()
    }
    val messages by flow.collectAsState(initial = emptyList())
    // The stored attachments of its messages (message_attachments), each message's in its bubble.
    @Suppress("UNCHECKED_CAST")
    val stored: Flow<List<MessageAttachmentEntity>> = remember(peer, database) {
        (database.messageAttachmentDao().forConversation(peer) as Any?) as? Flow<List<MessageAttachmentEntity>> ?: emptyFlow()
    }
    val attachments by stored.collectAsState(initial = emptyList())
    val byMessage = remember(attachments) { attachments.groupBy({ it.messageId }) { Attachment(it.kind, it.mode, it.format, it.data) } }
    Column {
        TopAppBar(title = { Text(peer) }, navigationIcon = { TextButton(onClick = onBack) { Text("Back") } })
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false).padding(horizontal = 8.dp)) {
            items(messages.sortedBy { it.timestamp }) { MessageBubblePanel(it, null, byMessage[it.id]) }
        }
        SendPanel(peer)
    }
}

/** The routes SendMessageAction knows, as the send menu offers them (mesh first). */
private val sendRoutes = listOf("mesh", "sms", "hub", "tak", "iridium", "lxmf")

/** The LXMF delivery methods that SendMessageAction hands on as lxmf_method, with their labels. */
private val lxmfMethods = listOf("opportunistic" to "Opportunistic", "direct" to "Direct", "propagated" to "Propagated")

/**
 * The send row of a conversation: the send menu (one chip a route; on lxmf, one a delivery method),
 * the draft's photo and voice note with the record button, and the text input (Attach picks a photo);
 * Send hands the text, the chosen route and method and the draft to app.ui2.SendMessageAction, which
 * starts GatewayService's send.
 */
@Composable
private fun SendPanel(peer: String) {
    val context = androidx.compose.ui.platform.LocalContext.current.applicationContext
    val text = remember { androidx.compose.runtime.mutableStateOf("") }
    val route = remember(peer) { androidx.compose.runtime.mutableStateOf(sendRoutes[0]) }
    val lxmfMethod = remember { androidx.compose.runtime.mutableStateOf("opportunistic") }
    val audio = remember { androidx.compose.runtime.mutableStateOf<ByteArray?>(null) }
    val image = remember { androidx.compose.runtime.mutableStateOf<ByteArray?>(null) }
    val sentAt = remember { androidx.compose.runtime.mutableStateOf(0L) }
    val pending = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(androidx.compose.foundation.rememberScrollState())
        .padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        sendRoutes.forEach { name ->
            androidx.compose.material3.FilterChip(selected = route.value == name, onClick = { route.value = name }, label = { Text(name) })
        }
    }
    if (route.value == "lxmf") {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            lxmfMethods.forEach { (method, label) ->
                androidx.compose.material3.FilterChip(selected = lxmfMethod.value == method, onClick = { lxmfMethod.value = method }, label = { Text(label) })
            }
        }
    }
    // The draft's photo (NavActionHandler 3 -> ResizeImageTask: WebP within what the voice note leaves of 64 KiB)
    // and voice note (VoiceNoteRecorder's file, read when recording stops); the lxmf route sends them.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val pick = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) {
        app.ui.screens.NavActionHandler(scope, context, audio, image, 3).invoke(it)
    }
    val recorder = remember { androidx.compose.runtime.mutableStateOf<app.voice.VoiceNoteRecorder?>(null) }
    val transcriber = remember { androidx.compose.runtime.mutableStateOf<app.voice.SpeechTranscriber?>(null) }
    androidx.compose.runtime.DisposableEffect(Unit) {
        onDispose { CleanupRunnable(2, recorder as Any as L.b0_2, transcriber as Any as L.b0_2).a() }
    }
    val record = {
        val note = app.voice.VoiceNoteRecorder(context)
        try {
            note.start()
            recorder.value = note
        } catch (e: IllegalStateException) {
            android.widget.Toast.makeText(context, e.message, android.widget.Toast.LENGTH_LONG).show()
        }
    }
    val askMic = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {
        if (it) record()
    }
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        image.value?.let { DraftPreview(it, 1) }
        audio.value?.let { DraftPreview(it, 0) }
        val note = recorder.value
        TextButton(onClick = {
            if (note == null) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED) record() else askMic.launch(android.Manifest.permission.RECORD_AUDIO)
            } else {
                val media = note.recorder
                note.recorder = null
                note.timerThread?.interrupt()
                val stopped = try { media?.stop(); true } catch (e: Exception) { false }
                media?.release()
                if (stopped) audio.value = note.file?.readBytes()
                note.file?.delete()
                recorder.value = null
            }
        }) { Text(if (note == null) "Start recording" else "Stop recording") }
    }
    InputPanelPanel(onAttach = { pick.launch("image/*") }, onChange = { text.value = it }, onSend = { typed ->
        text.value = typed
        val node = net.talrofen.android.service.GatewayService.bleManager
        val nodeConnected = node?.connectionStateFlow?.value == app.ble.LinkState.Connected
        @Suppress("CAST_NEVER_SUCCEEDS")
        val action = app.ui2.SendMessageAction(typed.isNotBlank(), context, peer, nodeConnected, false, audio.value != null || image.value != null,
            text as Any as L.b0_2, route as Any as L.b0_2, lxmfMethod as Any as L.b0_2, audio as Any as L.b0_2,
            image as Any as L.b0_2, sentAt as Any as L.b0_2, pending as Any as L.b0_2)
        action.invoke()
    })
}

/** The draft's photo (variant 1) or voice note (0) as the first commit's AttachmentPreview draws it, in a group of its own. */
@Composable
private fun DraftPreview(data: ByteArray, variant: Int) {
    AttachmentPreview(data, variant).invoke(androidx.compose.runtime.currentComposer, 0)
}

/** An attachment of a message (CloseUtils.AttachmentPreview): an image is shown, other kinds by kind and size. */
@Composable
fun AttachmentPreviewPanel(attachment: Attachment) {
    val bitmap = remember(attachment) {
        if (attachment.kind == "image" || attachment.format in setOf("jpg", "jpeg", "png", "webp")) {
            attachment.data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        } else {
            null
        }
    }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = "Attached ${attachment.kind}",
            modifier = Modifier.heightIn(max = 240.dp))
    } else {
        Text("${attachment.kind} (${attachment.format}, ${attachment.data?.size ?: 0} bytes)",
            style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * An attachment of the message of the given time (CloseUtils.AttachmentView): a voice note gets its
 * play/stop button (HubEventSync 0, the player knowing the note by that time), other kinds show as
 * AttachmentPreviewPanel draws them.
 */
@Composable
fun AttachmentViewPanel(time: Long, attachment: Attachment) {
    if (attachment.kind == "audio") {
        val context = androidx.compose.ui.platform.LocalContext.current
        val playing by (app.voice.VoiceNotePlayer.position as Any as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { HubEventSync(context, attachment, playing == time, time).invoke() }) { PlaybackIconPanel(playing == time) }
            Text(attachment.describeAttachment(), style = MaterialTheme.typography.labelSmall)
        }
    } else {
        AttachmentPreviewPanel(attachment)
    }
}

/** One signal reading (CloseUtils.SignalReadingRow): bars 0..5 and its age against now. */
@Composable
fun SignalReadingPanel(reading: SignalReading, now: Long) {
    val ageSec = if (now > reading.atMs) (now - reading.atMs) / 1000 else 0
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text("▮".repeat(reading.bars.coerceIn(0, 5)) + "▯".repeat(5 - reading.bars.coerceIn(0, 5)),
            modifier = Modifier.weight(1f))
        Text("${panelTimeText(reading.atMs)} (${ageSec}s ago)", style = MaterialTheme.typography.labelSmall)
    }
}

/** How an SOS would reach help (RangeUtils.SosReachCard): each path and whether it is open. */
@Composable
fun SosReachPanel(reach: SosReach, onSend: () -> Unit, onDismiss: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("Satellite: " + if (reach.satellite) "yes" else "no")
            Text("Mesh: " + if (reach.mesh) "yes" else "no")
            Text("Hub: " + if (reach.hub) "yes" else "no")
            Text("SMS: " + if (reach.canSms && reach.smsAllowed) "yes" else (reach.smsWhyNot ?: "no"))
            Text("Contacts: ${reach.contacts?.size ?: 0}")
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = onDismiss) { Text("Cancel") }
                TextButton(onClick = onSend) { Text("Send SOS") }
            }
        }
    }
}

/** A switch row: the switch runs onToggle, the row's tap onClick, ✕ onClose (RequiredKt.ToggleActions). */
@Composable
fun ToggleActionsPanel(onClick: () -> Unit, checked: Boolean, onToggle: () -> Unit, onClose: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Switch(checked = checked, onCheckedChange = { onToggle() })
        Row(modifier = Modifier.weight(1f)) {}
        TextButton(onClick = onClose) { Text("✕") }
    }
}

/** Two times with their actions (RequiredKt.TimestampActions). */
@Composable
fun TimestampActionsPanel(first: Long, onFirst: () -> Unit, onSecond: () -> Unit, modifier: Modifier, second: Long) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onFirst) { Text(panelTimeText(first)) }
        TextButton(onClick = onSecond) { Text(panelTimeText(second)) }
    }
}

/** A content slot with a switch (CloseUtils.SlotLayout): the switch shows checked and reports changes. */
@Composable
fun SlotLayoutPanel(content: @Composable () -> Unit, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, checked: Boolean) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.weight(1f)) { content() }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** A title bar (AppScaffold.titleBar): a tap on the title runs onClick; nav before, actions after. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBarPanel(title: String, onClick: () -> Unit, nav: @Composable RowScope.() -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(
        title = { Text(title, modifier = Modifier.clickable(onClick = onClick)) },
        navigationIcon = { Row { nav() } },
        actions = actions,
    )
}

/** An icon button with its label as description (ByteUtils.iconButton). */
@Composable
fun IconButtonPanel(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) {
    IconButton(onClick = onClick, modifier = modifier) { Icon(icon, contentDescription = label) }
}

/** A satellite pass (PredictionConstants.passCard, StatusCard.passPanel): AOS–LOS, duration, peak; value below. */
@Composable
fun PassCardPanel(title: String, pass: app.orbit.PassPrediction, hintColor: Long, modifier: Modifier, showPeak: Boolean, value: String?) {
    Card(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.labelMedium, color = Color(hintColor.toULong()))
            Text(pass.satellite, fontWeight = FontWeight.Bold)
            Text("${panelTimeText(pass.aosUnix * 1000)} – ${panelTimeText(pass.losUnix * 1000)}" +
                "  (%.0f min)".format(pass.durationMin))
            if (showPeak) Text("Peak %.0f° at azimuth %.0f°".format(pass.peakElevDeg, pass.peakAzimuthDeg))
            if (pass.isActive) Text("Overhead now", fontWeight = FontWeight.Bold)
            if (!value.isNullOrEmpty()) Text(value, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** One access rule (ByteUtils.accessRulePanel): name, interface and direction, action, forward target, on/off. */
@Composable
fun AccessRuleSummary(rule: net.talrofen.android.data.AccessRuleEntity) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(rule.name, fontWeight = FontWeight.Bold)
        Text("${rule.interfaceId} · ${rule.direction} · ${rule.action}" +
            (if (rule.forwardTo.isNullOrEmpty()) "" else " → ${rule.forwardTo}"), style = MaterialTheme.typography.bodySmall)
        Text("Priority ${rule.priority} · " + if (rule.enabled) "on" else "off", style = MaterialTheme.typography.labelSmall)
    }
}

/** One received warning (CloseUtils.warningPanel): label or event, severity, sender, text, until. */
@Composable
fun WarningPanel(warning: net.talrofen.android.data.WarningEntity) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(if (warning.label.isNullOrEmpty()) (warning.event ?: "") else warning.label, fontWeight = FontWeight.Bold)
            Text("${warning.severity ?: ""} · from ${warning.senderName ?: warning.sender}" + if (warning.test) " · test" else "",
                style = MaterialTheme.typography.labelSmall)
            Text(warning.text ?: "")
            if (!warning.until.isNullOrEmpty()) Text("Until ${warning.until}", style = MaterialTheme.typography.labelSmall)
            Text(panelTimeText(warning.receivedAt), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The osmdroid map view in the composition (ByteUtils.mapPanel). */
@Composable
fun MapViewPanel(mapView: org.osmdroid.views.MapView) {
    androidx.compose.ui.viewinterop.AndroidView(factory = { mapView }, modifier = Modifier.fillMaxWidth())
}

/** A box laid out by the given modifier (ByteUtils.modifierPanel). */
@Composable
fun ModifierPanel(modifier: Modifier) {
    androidx.compose.foundation.layout.Box(modifier = modifier)
}

/** A text line showing a value as it prints itself (AppScaffold.modelPanel). */
@Composable
fun ValueTextPanel(value: Any?) {
    Text(value?.toString() ?: "")
}

/** One access rule row (ResolverHolder.ruleRow): a tap runs onClick, ✕ hands the rule to onRemove. */
@Composable
fun RuleRowPanel(rule: net.talrofen.android.data.AccessRuleEntity, onClick: () -> Unit, onRemove: (net.talrofen.android.data.AccessRuleEntity) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.weight(1f)) { AccessRuleSummary(rule) }
        TextButton(onClick = { onRemove(rule) }) { Text("✕") }
    }
}

/** The play/stop icon of a voice note (StateIconContent). */
@Composable
fun PlaybackIconPanel(playing: Boolean) {
    if (playing) {
        Icon(Icons.Filled.Close, contentDescription = "Stop")
    } else {
        Icon(Icons.Filled.PlayArrow, contentDescription = "Play")
    }
}

/**
 * A text input row (ByteUtils.InputPanel): the leading button runs onAttach, each edit goes to
 * onChange, Send hands the text to onSend and clears it.
 */
@Composable
fun InputPanelPanel(onAttach: () -> Unit, onChange: (String) -> Unit, onSend: (String) -> Unit) {
    var text by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onAttach) { Icon(Icons.Filled.Add, contentDescription = "Attach") }
        androidx.compose.material3.OutlinedTextField(
            value = text,
            onValueChange = { text = it; onChange(it) },
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = { onSend(text); text = "" }, enabled = text.isNotBlank()) { Text("Send") }
    }
}
