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
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.gateway.ActionLambda
import kotlinx.coroutines.flow.Flow
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.WarningEntity

/**
 * The banner the scaffold body (app.ui.screens.MainScaffold, through CloseUtils.WarningsBanner)
 * shows on every route but "warnings": the newest open warning (not cancelled, replaced or
 * acknowledged: WarningDao.unacknowledged), and nothing while there is none. A tap or All warnings
 * opens the warnings screen through [onOpen]; Dismiss acknowledges the warning.
 */
@Composable
fun WarningsBanner(onOpen: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val database = remember(context) { AppDatabase.getInstance(context) }
    val open: Flow<WarningEntity?> = remember(database) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (database.warningDao().unacknowledged() as Any) as Flow<WarningEntity?>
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
            // AlertButtonContent's labels: Dismiss acknowledges the warning (ActionLambda above 17), All warnings opens the list.
            Column(horizontalAlignment = Alignment.End) {
                Button(onClick = { ActionLambda(scope, database, shown, 18).invoke() }) { AlertButtonContent.DISMISS.invoke(this, currentComposer, 0) }
                OutlinedButton(onClick = onOpen) { AlertButtonContent.ALL_WARNINGS.invoke(this, currentComposer, 0) }
            }
        }
    }
}
