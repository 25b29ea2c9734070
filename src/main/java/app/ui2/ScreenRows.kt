@file:JvmName("ScreenRowsKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.MessageDeliveryEntity

// Rows of the access rule and delivery screens, drawn from Java through the merged helper
// classes (ResolverHolder, DeliveryActionsKt). Each shows what it is given.

/** A packed Compose colour (the long the Java callers pass); 0 means "use the default". */
private fun colorOf(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/**
 * One access rule: its switch (onToggle gets the new state), the name, what it matches and
 * does, how often it matched, and Edit / Delete.
 */
@Composable
fun AccessRuleRow(rule: AccessRuleEntity, now: Long, onToggle: (Boolean) -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Switch(checked = rule.enabled, onCheckedChange = onToggle)
            Column(modifier = Modifier.weight(1f)) {
                Text(rule.name, style = MaterialTheme.typography.titleSmall)
                Text(
                    "${rule.direction} ${rule.interfaceId} → ${ResolverHolder.describe(rule.action)}" +
                        (if (rule.forwardTo.isNullOrBlank()) "" else " (${rule.forwardTo})"),
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    "Priority ${rule.priority} · ${rule.matchCount} matches" +
                        (if (rule.lastMatchAt.isNullOrBlank()) "" else " · last ${rule.lastMatchAt}"),
                    style = MaterialTheme.typography.labelSmall,
                    color = colorOf(AppColors.textMuted),
                )
            }
            TextButton(onClick = onEdit) { Text("Edit") }
            TextButton(onClick = onDelete) { Text("Delete") }
        }
    }
}

/** A label and its value in a delivery's details; mono shows the value in a fixed-width font. */
@Composable
fun DetailRow(label: String, value: String?, color: Long, mono: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(label, style = MaterialTheme.typography.bodySmall, color = colorOf(AppColors.textMuted))
        Text(
            value ?: "",
            style = MaterialTheme.typography.bodySmall,
            color = colorOf(color),
            fontFamily = if (mono) FontFamily.Monospace else null,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * One queued delivery: channel and status, the text, tries and the last error, and the actions
 * the caller gives (Retry, Cancel, Delete; a null one is not shown).
 */
@Composable
fun DeliveryCard(delivery: MessageDeliveryEntity, now: Long, onRetry: (() -> Unit)?, onCancel: (() -> Unit)?, onDelete: (() -> Unit)?) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text("#${delivery.id} · ${delivery.channel} · ${delivery.status}", style = MaterialTheme.typography.titleSmall)
            if (!delivery.text.isNullOrBlank()) {
                Text(delivery.text, maxLines = 2)
            }
            Text(
                "Tries ${delivery.retries} of ${delivery.maxRetries}" +
                    (delivery.nextRetry?.let { if (it > now) " · next in ${(it - now) / 1000} s" else "" } ?: ""),
                style = MaterialTheme.typography.labelSmall,
                color = colorOf(AppColors.textMuted),
            )
            if (!delivery.lastError.isNullOrBlank()) {
                Text(delivery.lastError, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (onRetry != null) TextButton(onClick = onRetry) { Text("Retry") }
                if (onCancel != null) TextButton(onClick = onCancel) { Text("Cancel") }
                if (onDelete != null) TextButton(onClick = onDelete) { Text("Delete") }
            }
        }
    }
}

/** A short explanatory line under a setting, in the muted text colour. */
@Composable
fun InfoText(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = colorOf(AppColors.textMuted))
}

/** Why a permission is asked for: a title and the explanation. */
@Composable
fun RationaleText(title: String, text: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}

/** A title with a value line under it; a disabled one is drawn in the muted colour. */
@Composable
fun LabeledValue(title: String, subtitle: String?, enabled: Boolean) {
    val color = if (enabled) Color.Unspecified else colorOf(AppColors.textMuted)
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge, color = color)
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = colorOf(AppColors.textMuted))
        }
    }
}

/** One statistic of a row of them: its value over its label, laid out by [modifier] (NodeStatsItem's cells). */
@Composable
fun StatRow(label: String, value: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(value, style = MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.bodySmall, color = colorOf(AppColors.textMuted))
    }
}

/** A label on the left and the caller's content on the right. */
@Composable
fun LabeledContent(label: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f))
        content()
    }
}

/**
 * A dialog to pick one of the items (shown by their text); the current one is marked. A tap hands
 * the picked item's index to onChange; Cancel or a tap outside runs onDismiss.
 */
@Composable
fun ChoiceDialog(title: String, items: List<*>, index: Int, onChange: (Int) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                items.forEachIndexed { i, item ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onChange(i) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = i == index, onClick = { onChange(i) })
                        Spacer(Modifier.width(8.dp))
                        Text(item.toString())
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

private val hearingTime: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

/**
 * One hearing of the mesh's link history: who heard whom, the SNR and when (epoch ms), and
 * whether it is fresh and was heard by our own radio.
 */
@Composable
fun HearingRow(hearer: String, heard: String, hearing: Hearing) {
    val muted = colorOf(AppColors.textMuted)
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("$hearer ← $heard", color = if (hearing.fresh) Color.Unspecified else muted)
        val notes = buildList {
            add("SNR ${"%.1f".format(hearing.snr)} dB")
            if (hearing.timestamp > 0) {
                add(hearingTime.format(Instant.ofEpochMilli(hearing.timestamp).atZone(ZoneId.systemDefault())))
            }
            if (hearing.byOurRadio) add("our radio")
        }
        Text(notes.joinToString(" · "), style = MaterialTheme.typography.labelSmall, color = muted)
    }
}

/**
 * A list of deliveries (any other item shows its text); a tap hands the item to onItem.
 */
@Composable
fun DeliveryList(items: List<*>, onItem: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEach { item ->
            Column(modifier = Modifier.fillMaxWidth().clickable { onItem(item) }.padding(vertical = 6.dp)) {
                if (item is MessageDeliveryEntity) {
                    Text("#${item.id} · ${item.channel} · ${item.status}", style = MaterialTheme.typography.titleSmall)
                    if (!item.text.isNullOrBlank()) Text(item.text, maxLines = 1)
                } else {
                    Text(item.toString())
                }
            }
        }
    }
}

/** The title of a section of a list or screen. */
@Composable
fun SectionTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
}

/** The empty room after the last item of a list, so that it can scroll clear of the screen's edge. */
@Composable
fun ListEndSpacer() {
    Spacer(Modifier.height(24.dp))
}

/**
 * One mesh node of the node list: its names, battery, the link signal (SNR, direct or hops) and
 * when it was last heard (lastHeard in epoch seconds, now in epoch ms); the selected node is
 * highlighted. A tap runs onClick.
 */
@Composable
fun NodeRow(node: app.ble.MeshNodeInfo, signal: app.chat.ui.NodeSignal?, selected: Boolean, now: Long, onClick: () -> Unit) {
    val background = if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
    Column(
        modifier = Modifier.fillMaxWidth().background(background).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(
            if (node.shortName.isNullOrBlank()) node.longName ?: "" else "${node.longName} (${node.shortName})",
            style = MaterialTheme.typography.titleSmall,
        )
        val notes = buildList {
            if (signal != null) {
                signal.snr?.let { add("SNR ${"%.1f".format(it)} dB") }
                add(if (signal.direct) "direct" else "${signal.hops} hops")
            } else if (node.hopsAway > 0) {
                add("${node.hopsAway} hops")
            }
            if (node.batteryLevel in 1..100) add("battery ${node.batteryLevel}%")
            if (node.viaMqtt) add("via MQTT")
            if (node.lastHeard > 0 && now > 0) {
                val ageSec = now / 1000 - node.lastHeard
                if (ageSec >= 0) add(if (ageSec < 3600) "heard ${ageSec / 60} min ago" else "heard ${ageSec / 3600} h ago")
            }
        }
        Text(notes.joinToString(" · "), style = MaterialTheme.typography.labelSmall, color = colorOf(AppColors.textMuted))
    }
}

/** A checkbox showing the given state (the caller's list row handles the change). */
@Composable
fun StateCheckbox(checked: Boolean) {
    Checkbox(checked = checked, onCheckedChange = null)
}

/**
 * One destination of the new message list (ConnectionsScreenContent): a dot in its colour (packed),
 * its name and how a message reaches it. A tap runs onClick.
 */
@Composable
fun DestinationRow(title: String, subtitle: String, packedColor: Long, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(10.dp).background(colorOf(packedColor), CircleShape))
        Column {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.labelSmall, color = colorOf(AppColors.textMuted))
        }
    }
}
