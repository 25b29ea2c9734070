package app.ble

import android.content.Context

/** Streams a firmware image to the node's updater over Bluetooth LE. */
object FirmwareUpdateClient {
    /**
     * Connects to the updater at [address] and sends [image]; [onProgress] gets the share of the
     * image written so far. Null when Bluetooth is off or missing.
     */
    suspend fun stream(context: Context, address: String, image: ImageData, onProgress: (Float) -> Unit): EraseResult? =
        bluetoothAdapterInitializer(context, address, image) { state ->
            if (state is SendingProgress && state.total > 0) onProgress(state.sent.toFloat() / state.total)
        }
}
