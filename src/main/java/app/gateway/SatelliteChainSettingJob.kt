package app.gateway

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import net.talrofen.android.service.GatewayService

/** Follows the satellite chain setting. A failed read is logged and the setting is collected again
 *  ten seconds later; a collection that ends is started over at once. */
internal suspend fun GatewayService.SatelliteChainSettingJob() {
    while (true) {
        try {
            // A collection that completes normally falls through, and the loop subscribes again at
            // once.
            settings.satelliteChain.collect { acceptSatelliteChain(it) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the job ends the loop instead of counting
            // as a failed read.
            throw e
        } catch (e: Exception) {
            Log.w("TalroFen", "Satellite chain setting could not be read, keeping the last value: " + e.message)
            delay(10000L)
        }
    }
}
