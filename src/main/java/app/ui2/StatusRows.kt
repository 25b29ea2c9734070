@file:JvmName("StatusRowsKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A connection's status line (CloseUtils.StatusRow, the APRS settings' KISS TNC / APRS-IS row): its
 * name and its state's label, the label in [accent] (a packed colour) while connected.
 */
@Composable
fun ConnectionStatusRow(title: String, connected: Boolean, status: String, accent: Long) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, style = MaterialTheme.typography.bodyMedium)
        Text(
            status,
            color = if (connected && accent != 0L) Color(accent.toULong()) else Color.Unspecified,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
