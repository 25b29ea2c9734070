package app.ble

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal object FirmwareUpdater2 {

    @JvmField var activeJob: Job? = null
    val messages = MutableStateFlow<StatusBase>(Idle.ready)
    val messagesView: StateFlow<StatusBase> = messages

    val isActive: Boolean @JvmStatic get() = activeJob?.isActive == true

    // The image of an unfinished update, and how far the node's firmware is known to have
    // been erased
    @JvmField var pendingImage: ImageData? = null
    @JvmField var pendingImageName: String? = null
    @JvmField @Volatile var eraseState: EraseState? = null

    // Resets the status to idle unless an update is running
    @JvmStatic fun reportNotConnected() {
        if (isActive) return
        messages.value = Idle.ready
    }

    // Stops a running update (the update dialog was closed) and shows the idle status
    @JvmStatic fun cancel() {
        activeJob?.cancel()
        activeJob = null
        messages.value = Idle.ready
    }

    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Streams the image to the node; the last argument receives the progress
    private val stream: suspend (Context, String, ImageData, (Float) -> Unit) -> EraseResult? =
        { context, address, image, onProgress ->
            FirmwareUpdateClient.stream(context, address, image, onProgress)
        }

    // How long the node gets to restart into its updater, and to install and restart
    // after an update
    private val restartDelayMs = 2_000L
    private val installDelayMs = 8_000L

    /**
     * One update, end to end: restart the node into its updater, stream the image and
     * report the outcome.
     */
    suspend fun runUpdate(
        context: Context,
        manager: BleNodeManager?,
        address: String,
        image: ImageData
    ) {
        // Set before the disconnect, and cleared in the finally block whatever the outcome,
        // including a throw or cancellation.
        manager?.firmwareUpdating = true
        try {
            manager?.disconnect()

            messages.value = Working("The node is restarting into its updater...", null)
            delay(restartDelayMs)

            val outcome = stream(context, address, image) { fraction ->
                messages.value = Working("Updating the node...", fraction)
            }
            when (outcome) {
                null -> {
                    // A null outcome is reported as Bluetooth being off; the erase state of an
                    // earlier failed attempt is kept, and is Unknown if there is none.
                    val spoken = describeState(eraseState ?: EraseState.Unknown, false, noAdapter = true)
                    messages.value = Failed("Bluetooth is off.$spoken", true, true)
                }

                // Success clears the state of the unfinished update, so a later failure is judged
                // from scratch.
                EraseSucceeded.INSTANCE -> {
                    pendingImage = null
                    pendingImageName = null
                    eraseState = null
                    messages.value = Working("Installed. The node is restarting...", 1f)
                    delay(installDelayMs)

                    // A blank file name falls back to a generic phrase.
                    val filename = image.fileName.takeIf { it.isNotBlank() } ?: "the new firmware"
                    messages.value = Done(filename)
                }

                is EraseFailed -> {
                    val reached = eraseState
                    // By the order of the stages: the first two leave the firmware intact,
                    // the third may have erased it and the fourth did
                    val learned = when (outcome.stage.ordinal) {
                        0, 1 -> EraseState.Intact
                        2 -> EraseState.MayBeErased
                        3 -> EraseState.Erased
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The known erase state only ever advances
                    val adopted = if (reached == null || learned.code > reached.code) learned else reached
                    // For example, if an earlier attempt failed at stage 3 and this one fails at
                    // stage 0, Erased is kept rather than Intact.
                    eraseState = adopted
                    // A refusal only changes the wording for an intact node and which file the
                    // retry should use.
                    val refused = outcome.stage == EraseStage.Refused
                    val reason = outcome.reason + describeState(adopted, refused, noAdapter = false)
                    messages.value = Failed(reason, true, true)
                }
            }
        } finally {
            manager?.firmwareUpdating = false
            // An empty address skips the reconnect.
            if (manager != null && address.isNotEmpty()) reconnectAfterDelay(manager, address)
        }
    }

    private fun describeState(state: EraseState, refused: Boolean, noAdapter: Boolean): String {
        val where = when (state) {
            EraseState.Intact ->
                if (refused) "The node waits in its updater with its firmware still on it"
                else "The node waits in its updater with its firmware still on it and starts it only after an update"
            EraseState.Unknown ->
                "The node waits in its updater, and whether its old firmware is still on it is not known"
            EraseState.MayBeErased ->
                "The node may have erased its firmware and waits in its updater"
            EraseState.Erased ->
                "The node erased its firmware and waits in its updater"
        }
        val filename = when {
            state == EraseState.Unknown -> "the file the update started with"
            refused -> "the file this update started with"
            else -> "the same file"
        }
        // For example: " The node erased its firmware and waits in its updater: retry with the
        // same file."
        return " $where: ${if (noAdapter) "switch Bluetooth on and retry" else "retry"} with $filename."
    }
}
