/*
 * Passes the destination to DeliveryOps.retryChannelNow and logs the returned count only when it
 * is above zero.
 */
package app.dispatch

import android.util.Log
import app.dispatch.DeliveryOps as TalrofenUtils

suspend fun Dispatcher.notifyOnline(destination: String) {
    val channel = TalrofenUtils.retryChannelNow(deliveryDao, destination)
    if (channel > 0) Log.i("Dispatcher", "$channel deliveries for $destination are due now: " +
        "it is online")
}
