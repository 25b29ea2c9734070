@file:JvmName("RadioRows")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.transport.spp.SignalReading

// The radio screen's rows (RadioScreenLambda through CloseUtils): a found or paired device, and the
// modem's signal.

/** One device of a scan or of the paired list: its name and address, and Connect ([onConnect]). */
@Composable
fun DeviceRow(name: String, address: String, onConnect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(name, style = MaterialTheme.typography.bodyMedium)
            Text(address, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onConnect) { Text("Connect") }
    }
}

/**
 * The modem's signal: its bars (0 to 5) and how long ago the reading was taken ([polledAtMs], the
 * last poll); "Unknown" before the first reading.
 */
@Composable
fun SignalRow(reading: SignalReading?, polledAtMs: Long) {
    val text = if (reading == null) "Unknown" else
        "${reading.bars}/5, " + agoText(if (polledAtMs > 0) polledAtMs else reading.atMs, System.currentTimeMillis())
    ValueRow("Signal", text, 0L, true)
}

/** The 9704's signal polls ([stats], answered and missed, and their times) and its last segment ([timing]), when known. */
@Composable
fun PollStatsRow(stats: app.transport.spp.SignalPollStats?, timing: app.transport.spp.SegmentTiming?) {
    if (stats != null) ValueRow("Signal polls", stats.describe(), 0L, true)
    if (timing != null) ValueRow("Last segment", "asked after ${timing.askedAfterMs} ms, answered in ${timing.answeredInMs} ms, ${timing.segmentLength} bytes", 0L, true)
}

/** The 9603's last mailbox check (GatewayService.mailboxFlow): running, when it finished, or none yet. */
@Composable
fun MailboxRow() {
    val check = net.talrofen.android.service.GatewayService.mailboxFlow.collectAsState().value
    ValueRow("Mailbox", when {
        check.running -> "Checking..."
        check.finishedAt > 0 -> "Checked " + agoText(check.finishedAt, System.currentTimeMillis())
        else -> "Not checked yet"
    }, 0L, true)
}
