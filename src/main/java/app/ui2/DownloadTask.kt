/*
 * Downloads a firmware image, validates it against url and reports the outcome through two Compose
 * states. On a failed download or a refused image, resultState gets a Refused with the reason and
 * fileState is left unchanged. On an accepted image, resultState is reset to the no-download state
 * and fileState receives the image.
 */
package app.ui2

import androidx.compose.runtime.MutableState as b0_2
import X2.A
import app.ble.ImageData
import app.ble.ImageInfo
import app.ble.ImageOk
import app.ble.ImageRefused
import app.ble.Manifest
import app.util3.SharedUtils
import e3.d_2

/** The refusal a failed download or check shows (the firmware screen's [Refused] state). */
typealias FirmwareErrorState = Refused

suspend fun DownloadTask(url: String, repository: Manifest, cache: ImageInfo, resultState: b0_2<Any?>, fileState: b0_2<ImageData?>) {
    val result = A(
        DownloadRequest(repository, cache, resultState as app.compose.MutableState, null),
        d_2.j
    )
    val data = result.getOrNull()
    if (data == null) {
        // A failure that has no message falls back to a generic text.
        val message = result.exceptionOrNull()?.message ?: "The download failed."
        resultState.value = FirmwareErrorState(message)
        return
    }
    when (val validated = SharedUtils.validateFirmware(data, url, true)) {
        is ImageRefused -> {
            resultState.value = FirmwareErrorState(validated.reason)
        }
        is ImageOk -> {
            // resultState is reset before the image is published to fileState.
            resultState.value = NoDownloadState.INSTANCE_A
            fileState.value = validated.image
        }
    }
}
