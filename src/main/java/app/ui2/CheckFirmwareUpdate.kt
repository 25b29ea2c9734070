package app.ui2

import androidx.compose.runtime.MutableState
import app.ble.FirmwareUpdater
import app.ble.ManifestFound
import app.ble.ManifestOk
import app.ble.ManifestRefused
import app.ble.ImageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the firmware release manifest on the IO dispatcher via [ManifestFetcher] and
 * publishes into [resultState] one of: [Refused] (the lookup was refused, the node's build is
 * unknown, or the release has no image for [firmwareBuild]), [UpToDateStatus]
 * ([currentVersion] already equals the release version), or [AvailableItem] (the release
 * and its image for [firmwareBuild]).
 */
internal suspend fun checkFirmwareUpdate(
    firmwareBuild: String,
    currentVersion: String,
    resultState: MutableState<MapScreenDefaults>,
) {
    // The manifest fetch runs on the IO dispatcher, off the caller's thread.
    val lookup = withContext(
        Dispatchers.IO,
        ManifestFetcher(FirmwareUpdater, null) as suspend CoroutineScope.() -> Any?,
    )
    val result = if (lookup is ManifestRefused) {
        Refused(lookup.reason)
    } else if (lookup is ManifestOk) {
        val manifest = lookup.manifest
        // A blank build is refused before any image is searched.
        val imagePick = if (firmwareBuild.isBlank()) {
            app.ble.Refused("The node did not say which firmware build it runs; reconnect to the node and try again.")
        } else {
            // The first image whose env exactly equals the build is used, and later matches are
            // ignored.
            val image = (manifest.images as List<ImageInfo>).firstOrNull({ it.env == firmwareBuild })
            if (image == null) {
                app.ble.Refused("Release ${manifest.version} has no firmware for this node's build ($firmwareBuild).")
            } else {
                ManifestFound(manifest, image)
            }
        }
        if (imagePick is app.ble.Refused) {
            Refused(imagePick.reason)
        } else if (imagePick !is ManifestFound) {
            // Any other pick type throws here.
            throw NoWhenBranchMatchedException()
        } else {
            val foundManifest = imagePick.manifest
            val foundImage = imagePick.image
            // Only currentVersion is trimmed. " 1.2 " matches a manifest "1.2", but a blank
            // current version never counts as up to date.
            if (!currentVersion.isBlank() && currentVersion.trim().toString() == foundManifest.version) {
                UpToDateStatus(foundManifest.version)
            } else {
                AvailableItem(foundManifest, foundImage)
            }
        }
    } else {
        throw NoWhenBranchMatchedException()
    }
    // The state is set only once a result exists. If the fetch throws, the previous value stays.
    resultState.value = result
}
