@file:JvmName("BagViews")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors

// Plain pieces behind the merged composable classes (ItemGroups, ListItemComposable, CloseUtils,
// AppScaffold, ReleaseResult, ResolverHolder...): each shows exactly what its caller hands it.
// Colours arrive packed in a long (Compose's Color value), as the Java callers hold them.

private fun color(packed: Long): Color = Color(packed.toULong())

/** Text styles the one-line text pieces use. */
object TextKinds {
    const val BODY = 0
    const val HINT = 1
    const val HEADER = 2
    const val LABEL = 3
    const val TITLE = 4
}

/** One line of text in one of the [TextKinds] styles. */
@Composable
fun StyledText(text: String, kind: Int) {
    when (kind) {
        TextKinds.HINT -> Text(text, style = MaterialTheme.typography.bodySmall, color = color(AppColors.textMuted))
        TextKinds.HEADER -> Text(
            text,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        )
        TextKinds.LABEL -> Text(text, style = MaterialTheme.typography.labelLarge)
        TextKinds.TITLE -> Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        else -> Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One line of text in the given colour (error and warning lines). */
@Composable
fun ColoredText(text: String, packedColor: Long) {
    Text(text, style = MaterialTheme.typography.bodyMedium, color = color(packedColor))
}

/** A small round dot in the given colour. */
@Composable
private fun Dot(packedColor: Long) {
    Box(modifier = Modifier.size(10.dp).background(color(packedColor), CircleShape))
}

/**
 * A label on the left and its value on the right; the value takes [packedColor] unless
 * [plainColor] is set.
 */
@Composable
fun ValueRow(label: String, value: String, packedColor: Long, plainColor: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(label, style = MaterialTheme.typography.bodyMedium, color = color(AppColors.textMuted))
        Text(
            value,
            style = MaterialTheme.typography.bodyMedium,
            color = if (plainColor) Color.Unspecified else color(packedColor),
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * A status line: the label, a dot (in [packedColor] when [ok], muted otherwise) and the status
 * text.
 */
@Composable
fun StatusLine(label: String, ok: Boolean, text: String, packedColor: Long) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, style = MaterialTheme.typography.bodyMedium, color = color(AppColors.textMuted))
        Spacer(modifier = Modifier.weight(1f))
        Dot(if (ok) packedColor else AppColors.textMuted)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A count with its label, marked by a dot in the given colour (queue and transport counts). */
@Composable
fun CountLine(label: String, count: Int, packedColor: Long) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Dot(packedColor)
        Text(label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        Text(count.toString(), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
    }
}

/** A titled block: the title as a header and the content under it, in a card when [card]. */
@Composable
fun TitledBlock(title: String, card: Boolean, content: @Composable () -> Unit) {
    if (card) {
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Column(modifier = Modifier.padding(12.dp)) {
                StyledText(title, TextKinds.HEADER)
                content()
            }
        }
    } else {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            StyledText(title, TextKinds.HEADER)
            content()
        }
    }
}

/** A label on the left and the given control (content) on the right. */
@Composable
fun LabeledControl(label: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        content()
    }
}

/**
 * A source row of the map's layer list: a dot in the source's colour, its name and the switch that
 * shows or hides it.
 */
@Composable
fun ColorSwitchRow(label: String, packedColor: Long, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Dot(packedColor)
        Text(label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * A titled group of options ([title] in [packedColor]); tapping an option hands it to [onSelect].
 * [spacingDp] separates the options, [paddingDp] pads the group.
 */
@Composable
fun OptionGroup(
    title: String,
    options: List<*>,
    spacingDp: Float,
    paddingDp: Float,
    packedColor: Long,
    onSelect: (Any?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(paddingDp.dp),
        verticalArrangement = Arrangement.spacedBy(spacingDp.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = color(packedColor))
        for (option in options) {
            Text(
                option.toString(),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(vertical = 4.dp),
            )
        }
    }
}

/** The phone's own position: latitude, longitude and, when known, accuracy and altitude. */
@Composable
fun LocationLines(location: android.location.Location) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        ValueRow("Latitude", "%.5f".format(location.latitude), 0L, true)
        ValueRow("Longitude", "%.5f".format(location.longitude), 0L, true)
        if (location.hasAccuracy()) ValueRow("Accuracy", "%.0f m".format(location.accuracy), 0L, true)
        if (location.hasAltitude()) ValueRow("Altitude", "%.0f m".format(location.altitude), 0L, true)
    }
}

/** How long ago a time was, as a short text: "just now", "42 s ago", "5 min ago", "3 h ago", "2 d ago". */
fun agoText(timestampMs: Long, nowMs: Long): String {
    val elapsed = (nowMs - timestampMs) / 1000
    return when {
        elapsed < 5 -> "just now"
        elapsed < 60 -> "$elapsed s ago"
        elapsed < 3600 -> "${elapsed / 60} min ago"
        elapsed < 86400 -> "${elapsed / 3600} h ago"
        else -> "${elapsed / 86400} d ago"
    }
}

/**
 * One node of the people list: its label (muted when [stale]), where it is and when it was last
 * heard, and the switch that puts it on the map ([selected]); a tap toggles, a long press hands
 * the node to [onLongPress].
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun NodePositionRow(
    label: String,
    node: net.talrofen.android.data.NodePosition,
    selected: Boolean,
    stale: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onLongPress: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = { onSelectedChange(!selected) }, onLongClick = onLongPress)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                label,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
                color = if (stale) color(AppColors.textMuted) else Color.Unspecified,
            )
            Text(
                "%.5f, %.5f · %s".format(node.latitude, node.longitude, agoText(node.timestamp, System.currentTimeMillis())),
                style = MaterialTheme.typography.bodySmall,
                color = color(AppColors.textMuted),
            )
        }
        Switch(checked = selected, onCheckedChange = onSelectedChange)
    }
}

/** A gap between list items. */
@Composable
fun ItemGap() {
    Spacer(modifier = Modifier.height(8.dp))
}

/** A switch that only shows a state (no handler: it can't be toggled here). */
@Composable
fun StateSwitch(checked: Boolean) {
    Switch(checked = checked, onCheckedChange = null)
}

/** A message of a conversation with its attachments listed under it (kind, format and size of each). */
@Composable
fun MessageWithAttachments(
    message: net.talrofen.android.data.Message,
    attachments: List<net.talrofen.android.data.MessageAttachmentEntity>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        MessageRow(message)
        for (attachment in attachments) {
            Text(
                listOf(attachment.kind, attachment.format, "${attachment.size} bytes").filter { !it.isNullOrEmpty() }.joinToString(" · "),
                style = MaterialTheme.typography.labelSmall,
                color = color(AppColors.textMuted),
            )
        }
    }
}

/**
 * The header of a section that opens and closes: its title, the subtitle under it when given, and
 * an arrow; a tap (when [enabled]) hands the opposite of [expanded] to [onExpandedChange].
 */
@Composable
fun ExpandableHeader(title: String, expanded: Boolean, subtitle: String?, enabled: Boolean, onExpandedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onExpandedChange(!expanded) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = color(AppColors.textMuted))
            }
        }
        Text(if (expanded) "\u25b2" else "\u25bc", color = color(AppColors.textMuted))
    }
}
