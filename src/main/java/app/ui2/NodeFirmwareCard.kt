@file:JvmName("NodeFirmwareCardKt")

package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ble.FirmwareUpdater
import app.ble.FirmwareUpdater2
import app.ble.ImageData
import app.ble.ImageInfo
import app.ble.LinkState
import app.ble.Manifest
import app.ble.MeshDeviceMetadata
import app.ble.MyNodeInfo
import app.store.PreferenceKeys
import app.store.settingsDataStore
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.talrofen.android.service.GatewayService

/**
 * The firmware card of the node's setup ("setup/node"): FirmwareUpdateContent with the states it
 * reads: the updater's status (FirmwareUpdater2), the node's firmware version and build (its
 * metadata and my_info pio_env), the file picked or downloaded, the published-release lookup
 * (checkFirmwareUpdate) and its download, a file error and the typed updater address.
 */
@Composable
fun NodeFirmwareCard() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = GatewayService.bleNodeManager
    val status = FirmwareUpdater2.messagesView.collectAsState()
    val version = manager?.let { (it.firmwareVersion as Any as StateFlow<String?>).collectAsState() }
    val myInfo = manager?.let { (it.myNodeState as Any as StateFlow<MyNodeInfo?>).collectAsState() }
    val link = manager?.let { (it.connectionState as Any as StateFlow<Any?>).collectAsState() }
    val picked = remember { mutableStateOf<ImageData?>(null) }
    val published = remember { mutableStateOf<MapScreenDefaults>(NoDownloadState.INSTANCE_A) }
    val error = remember { mutableStateOf<String?>(null) }
    val target = remember { mutableStateOf("") }
    val build = myInfo?.value?.pioEnv ?: ""
    val current = version?.value
    val node = current?.let { MeshDeviceMetadata(it, false, false, true, false, 0) }

    // A picked file becomes the image to send; its SHA-256 is what the node's updater checks.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            error.value = null
            try {
                val bytes = withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("no data")
                }
                val name = uri.lastPathSegment?.substringAfterLast('/') ?: ""
                picked.value = ImageData(bytes, MessageDigest.getInstance("SHA-256").digest(bytes), name)
            } catch (e: IOException) {
                error.value = "The file could not be read: ${e.message}."
            }
        }
    }
    // The release server setting is read before each lookup and download.
    suspend fun useReleaseServer() {
        FirmwareUpdater.releaseServer = context.settingsDataStore.data.first()[PreferenceKeys.FIRMWARE_RELEASE_SERVER].orEmpty()
    }
    val onCheck = {
        published.value = NoDownloadState.INSTANCE_B
        scope.launch { useReleaseServer(); checkFirmwareUpdate(build, current ?: "", published) }
        Unit
    }
    // The published image is downloaded, checked against the release's size and SHA-256 and
    // becomes the picked image (DownloadTask); a failure is shown as refused.
    val onUpdate = { manifest: Any?, image: Any? ->
        published.value = Downloading(0f)
        scope.launch {
            useReleaseServer()
            val info = image as ImageInfo
            DownloadTask(info.file, manifest as Manifest, info, published as androidx.compose.runtime.MutableState<Any?>, picked)
        }
        Unit
    }
    FirmwareUpdateContent(node, build, onUpdate as L2.e_2, onCheck as L2.a, launcher as Any as d.h_2<Any?>,
        link?.value == LinkState.Connected, context, target as L.b0_2, status as Any as L.b0_2,
        picked as L.b0_2, published as L.b0_2, error as L.b0_2).invoke(currentComposer, 0)
}
