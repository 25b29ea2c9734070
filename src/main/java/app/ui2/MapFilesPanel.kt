@file:JvmName("MapFilesPanelKt")

package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.db.MBTilesInfo
import app.store.PreferenceStore

/**
 * The map files panel of the map settings ("setup/maps"), standing in for the first commit's
 * ServiceConnector mode 0 (left out: its delete dialog's confirm button is a variant of the merged
 * EncryptionSettingsContent, whose other variant needs the encryption panel's classes). It holds
 * the same five states and runs the same first-commit steps: LoadStatusTask (the stored choice and
 * the installed files), ImagePickHandler -> ImportMapFile (a picked file is copied in and taken into
 * use), MapSettingsScreen.activate (a row tap, as ServiceConnector.download), DeleteFileContent (the
 * delete icon and the dialog text), HubSetupAction kind 4 (the "Use my detailed map" switch),
 * ResetAndLaunchAction -> DeleteMapTask (the confirmed delete), StateResetAction 12 (dismiss) and, in its service
 * row, ToggleDispatcher 15 ("Start after a phone restart") and the restart button: StateResetAction 14
 * opens its dialog (SetupPromptContent 22 and 23), whose confirm runs ShareActionHandler kind 1 and
 * whose dismiss is StateResetAction 15. The texts are the panel's own; "Add map", "Delete map",
 * "Delete", "Restart" and "Cancel" stand for ComposableSingletons3 labels whose text is not in the code.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MapFilesPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { PreferenceStore(context) }
    val useDetailedMap = remember { mutableStateOf(false) }
    val selectedFile = remember { mutableStateOf("") }
    val mapFiles = remember { mutableStateOf<List<MBTilesInfo>>(emptyList()) }
    val importing = remember { mutableStateOf(false) }
    val fileToDelete = remember { mutableStateOf<MBTilesInfo?>(null) }
    val showRestartDialog = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(repository, context) {
        LoadStatusTask(repository, useDetailedMap, selectedFile, context, mapFiles, null).invoke(this)
    }
    // The built-in world overview is listed separately; vector files are listed but can't be used.
    val userFiles = mapFiles.value.filter { it.filename != "world.mbtiles" }
    val rasterFiles = userFiles.filter { !it.isVector }
    val detailedMapInUse = useDetailedMap.value && rasterFiles.any { it.filename == selectedFile.value }
    val onPicked = remember(scope, context, repository) {
        ImagePickHandler(importing as L.b0_2, mapFiles as L.b0_2, selectedFile as L.b0_2,
            useDetailedMap as L.b0_2, scope, context, repository)
    }
    // MBTiles files have no common MIME type, so any file can be picked.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onPicked.invoke(it) }
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("The map downloads its detail from the internet. Without internet it shows what is installed here.",
            style = MaterialTheme.typography.bodyMedium)
        Text("Installed", style = MaterialTheme.typography.titleSmall, color = muted)
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text("World overview", style = MaterialTheme.typography.bodyMedium)
            Text("Built in and always installed. Countries and coastlines at a zoomed-out scale, shown when there is no internet.",
                style = MaterialTheme.typography.bodySmall, color = muted)
        }
        for (map in userFiles) {
            val selected = detailedMapInUse && map.filename == selectedFile.value
            val rowModifier = if (map.isVector) Modifier else Modifier.clickable(onClickLabel = "Use " + map.name) {
                MapSettingsScreen.activate(scope, selectedFile, useDetailedMap, repository, map.filename)
            }
            Row(modifier = Modifier.fillMaxWidth().then(rowModifier).padding(start = 4.dp),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected, onClick = null, enabled = !map.isVector)
                Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    Text(map.name, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
                    val size = String.format("%.1f MB", map.sizeBytes / 1.048576E06)
                    val zoom = if (map.minZoom != null && map.maxZoom != null) "zoom ${map.minZoom} to ${map.maxZoom}" else ""
                    Text(listOf(size, zoom).filter { it.isNotBlank() }.joinToString(", "),
                        style = MaterialTheme.typography.bodySmall, color = muted)
                    if (map.isVector) {
                        Text("Vector tiles: the map cannot show this file.", style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error)
                    } else if (selected) {
                        Text("In use", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
                    }
                }
                IconButton(onClick = { fileToDelete.value = map }) {
                    DeleteFileContent(map, 0).invoke(currentComposer, 0)
                }
            }
        }
        // The switch shows only when a raster file exists: there is nothing it could point to otherwise.
        if (rasterFiles.isNotEmpty()) {
            val onToggle = remember(rasterFiles, scope, repository) {
                app.chat.ui.HubSetupAction(ArrayList(rasterFiles), scope, selectedFile, useDetailedMap, repository, 4)
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                    Text("Use my detailed map", style = MaterialTheme.typography.bodyMedium)
                    Text("Shown first. Outside it the map uses online tiles, or the world overview without internet.",
                        style = MaterialTheme.typography.bodySmall, color = muted)
                }
                Switch(checked = detailedMapInUse, onCheckedChange = { onToggle.invoke(it) })
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = { launcher.launch("*/*") }, enabled = !importing.value) { Text("Add map") }
            if (importing.value) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Text("Adding the map", style = MaterialTheme.typography.bodySmall, color = muted)
            }
        }
        Text("Use an MBTiles file with PNG or JPEG tiles, for example one exported from OpenStreetMap for your area. Files with vector tiles cannot be shown.",
            style = MaterialTheme.typography.bodySmall, color = muted)
        // The panel's service row: start on boot (ToggleDispatcher kind 15), read back from the setting.
        val autoStart = repository.autoStartKey.collectAsState(true)
        val onAutoStart = remember(scope, repository) { ToggleDispatcher(scope as X2.w_2, repository, 15) }
        Row(modifier = Modifier.fillMaxWidth().toggleable(autoStart.value) { onAutoStart.invoke(it) },
            verticalAlignment = Alignment.CenterVertically) {
            Text("Start after a phone restart", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Switch(checked = autoStart.value, onCheckedChange = null)
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text("Restart Gateway Service", style = MaterialTheme.typography.bodyMedium)
                Text("Stop and restart all transports", style = MaterialTheme.typography.bodySmall, color = muted)
            }
            OutlinedButton(onClick = { StateResetAction(14, showRestartDialog as Any as runtime.MutableState).invoke() },
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFE57373))) { Text("Restart") }
        }
    }
    if (showRestartDialog.value == true) {
        AlertDialog(
            onDismissRequest = { StateResetAction(15, showRestartDialog as Any as runtime.MutableState).invoke() },
            confirmButton = {
                Button(onClick = ShareActionHandler(1, context, showRestartDialog),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE57373))) { Text("Restart") }
            },
            dismissButton = {
                TextButton(onClick = { StateResetAction(15, showRestartDialog as Any as runtime.MutableState).invoke() }) { Text("Cancel") }
            },
            title = { SetupPromptContent.RESTART_SERVICE_TITLE.invoke(currentComposer, 0) },
            text = { SetupPromptContent.RESTART_SERVICE_TEXT.invoke(currentComposer, 0) },
        )
    }
    val pending = fileToDelete.value ?: return
    AlertDialog(
        onDismissRequest = { StateResetAction(12, fileToDelete as Any as runtime.MutableState).invoke() },
        confirmButton = {
            TextButton(onClick = {
                ResetAndLaunchAction(pending, fileToDelete, mapFiles, selectedFile, useDetailedMap, scope, context, repository).invoke()
            }) { Text("Delete") }
        },
        dismissButton = {
            TextButton(onClick = { StateResetAction(12, fileToDelete as Any as runtime.MutableState).invoke() }) { Text("Cancel") }
        },
        title = { Text("Delete map") },
        text = { DeleteFileContent(pending, 1).invoke(currentComposer, 0) },
    )
}
