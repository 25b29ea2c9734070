@file:JvmName("WarningsBannerKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.WarningEntity

/**
 * The banner the scaffold body (app.ui.screens.MainScaffold, through CloseUtils.WarningsBanner)
 * shows on every route but "warnings": the newest open warning (not cancelled, replaced or
 * acknowledged: WarningDao.unacknowledged), and nothing while there is none. A tap opens the
 * warnings screen through [onOpen].
 */
@Composable
fun WarningsBanner(onOpen: () -> Unit) {
    val context = LocalContext.current
    val open: Flow<WarningEntity?> = remember(context) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (AppDatabase.getInstance(context).warningDao().unacknowledged() as Any) as Flow<WarningEntity?>
    }
    val warning by open.collectAsState(initial = null)
    val shown = warning ?: return
    val title = shown.label.ifBlank { shown.event }
    Surface(
        color = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Warning, contentDescription = null)
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    if (shown.test) "Test: $title" else title,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (shown.text.isNotBlank()) {
                    Text(
                        shown.text,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            Text("Open", style = MaterialTheme.typography.labelLarge)
        }
    }
}
