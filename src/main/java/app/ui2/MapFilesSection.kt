@file:JvmName("MapFilesSection")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.store.PreferenceStore

/**
 * The maps section of the setup ("setup/maps"): the first commit's two ServiceConnector sections, the
 * installed map files (mode 0: import, selection and delete) and the gateway service's start on
 * boot and restart (mode 1), given the settings, the context and a scope as their parent, which is
 * not in the first commit, gave them.
 */
@Composable
fun MapFilesSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { PreferenceStore(context) }
    val files = remember(repository, context, scope) { ServiceConnector(repository, context, scope as Any as X2.w_2) }
    val service = remember(repository, context, scope) { ServiceConnector(repository, scope as Any as X2.w_2, context) }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Draw(-1153219380, files)
        Draw(1688432105, service)
    }
}
