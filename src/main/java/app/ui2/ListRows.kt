@file:JvmName("ListRowsKt")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.status.StatusItem
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import net.talrofen.android.data.Message
import net.talrofen.android.data.WarningEntity

// The rows MessageListItemLambda draws (kinds 0, 1, 3 and 4), through ReleaseResult.render,
// CloseUtils.messageRow, StatusCard.render and CloseUtils.warningRow. Each shows what it is given.

private val rowTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/** An epoch-millisecond time in the device's zone; 0 or less shows nothing. */
private fun timeText(epochMs: Long): String =
    if (epochMs <= 0) "" else rowTime.format(Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()))

/** The peer of a message: the recipient of a sent one (direction "tx"), the sender otherwise. */
private fun peerOf(message: Message): String =
    if (message.direction == "tx") {
        "to ${message.recipient}"
    } else {
        "from ${message.sender}"
    }

/** One line of recent activity (the dashboard's "activity" section): time, transport, peer, text. */
@Composable
fun ActivityRow(message: Message) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(
            "${timeText(message.timestamp)}  ${message.transport}  ${peerOf(message)}",
            style = MaterialTheme.typography.labelSmall,
        )
        Text(message.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** One message of a message list: peer and time, the text, and whether it was encrypted or forwarded. */
@Composable
fun MessageRow(message: Message) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text("${peerOf(message)} · ${message.transport}", fontWeight = FontWeight.Bold)
        Text(timeText(message.timestamp), style = MaterialTheme.typography.labelSmall)
        Text(message.text)
        val notes = buildList {
            if (message.encrypted) add("encrypted")
            if (message.forwarded) add(if (message.forwardedTo.isNullOrBlank()) "forwarded" else "forwarded to ${message.forwardedTo}")
        }
        if (notes.isNotEmpty()) Text(notes.joinToString(" · "), style = MaterialTheme.typography.labelSmall)
    }
}

/** One warning: severity and title (label, else event), its text, sender, time and state. */
@Composable
fun WarningRow(warning: WarningEntity) {
    val title = warning.label.ifBlank { warning.event }
    val state = when {
        warning.cancelledAt > 0 -> "cancelled"
        warning.replacedAt > 0 -> "replaced"
        warning.acknowledgedAt > 0 -> "acknowledged"
        else -> "open"
    }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(
            (if (warning.test) "Test: " else "") + (if (warning.severity.isBlank()) title else "${warning.severity}: $title"),
            fontWeight = FontWeight.Bold,
        )
        if (warning.text.isNotBlank()) Text(warning.text)
        Text(
            "${warning.senderName.ifBlank { warning.sender }} · ${timeText(warning.receivedAt)} · $state" +
                (if (warning.until.isBlank()) "" else " · until ${warning.until}"),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** One status line: its label and value. */
@Composable
fun StatusItemRow(item: StatusItem) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(item.label, style = MaterialTheme.typography.labelSmall)
        Text(item.value)
    }
}
