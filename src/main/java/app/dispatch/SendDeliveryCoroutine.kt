/*
 * Sends one delivery through the service after claiming it, then acts on the string outcome. A
 * null outcome confirms the send. A "never:" outcome marks the delivery dead and drops it. A
 * "not-now:" outcome defers a retry, and an "unconfirmed:" outcome calls the optional callback
 * before falling through to finishDelivery like any unknown outcome. The Boolean tells the caller
 * whether it is done with the delivery, and only a deferral returns false.
 */
package app.dispatch

import android.util.Log
import app.dispatch.DeliveryOps as TalrofenUtils
import net.talrofen.android.data.MessageDeliveryEntity

suspend fun Dispatcher.sendDelivery(delivery: MessageDeliveryEntity, destination: String): Boolean {
    val claimed =
        deliveryDao.claimForSend(delivery.id, System.currentTimeMillis())
    // The claim changed no row, so nothing is sent; true tells the caller there is nothing to
    // retry.
    if (claimed == 0) return true

    // The raw payload wins; without one, the text's bytes in Kotlin's default UTF-8 are sent.
    val payloadBytes = delivery.payload ?: delivery.text.toByteArray()
    // The first entry of the visited list goes along as the via hop
    val lastHop = delivery.visitedJson.takeIf { it.isNotBlank() }
        ?.let { Regex("^\\s*\\[\\s*\"([^\"]+)\"").find(it)?.groupValues?.get(1) }.orEmpty()
    // lastHop is empty when visitedJson is blank or does not begin with a quoted string, e.g.
    // ["ab","cd"] gives ab.
    val outcome = serviceHolder.service.deliverMessage(
        destination = destination,
        payload = payloadBytes,
        text = delivery.text,
        origin = delivery.origin,
        messageUid = delivery.id,
        viaHex = lastHop
    )
    when {
        outcome == null -> {
            confirmSend(destination, delivery)
            return true
        }
        outcome.startsWith("never:") -> {
            val why = outcome.removePrefix("never:").trim()
            // The mark backs off if the send was confirmed meanwhile
            if (TalrofenUtils.markSendDead(deliveryDao, delivery.id, why) == 0) {
                Log.i("Dispatcher", "Delivery ${delivery.id} can never go by " +
                    "$destination, but it was confirmed meanwhile: it stays so")
                return true
            }
            // The reason is cut to 80 characters for the drop action.
            applyAction("drop", destination, delivery, why.take(80))
            Log.w("Dispatcher", "Delivery ${delivery.id} can never go by $destination: $why")
            // It does not retry
            return true
        }
        outcome.startsWith("not-now:") -> {
            // The destination cannot send now: retry after the given delay
            val waitMs = outcome.removePrefix("not-now:")
                .substringBefore(' ').toLongOrNull() ?: 60_000L
            // The wait is the number before the first space after the prefix, so "not-now:30000
            // busy" waits 30 s, and an unreadable number waits 60 s.
            val waiting = deliveryDao.deferRetry(
                delivery.id, System.currentTimeMillis() + waitMs, outcome, System.currentTimeMillis()
            )
            if (waiting == 0) Log.i("Dispatcher", "Delivery ${delivery.id} was confirmed " +
                "meanwhile: it does not wait for $destination")
            else Log.i("Dispatcher", "Delivery ${delivery.id} waits ${waitMs / 1000} s: " +
                "$destination cannot send now")
            // False tells the caller the delivery is still pending.
            return false
        }
        outcome.startsWith("unconfirmed:") ->
            // Unconfirmed sends go to the optional callback
            try {
                // A failing callback is only logged, so the outcome still reaches finishDelivery
                // below.
                onUnconfirmed?.invoke(delivery, outcome)
            } catch (e: Exception) {
                Log.w("Dispatcher", "onUnconfirmed for ${delivery.id} " +
                    "failed: ${e.message}")
            }
    }

    // Reached by unconfirmed outcomes and by any outcome without a known prefix.
    finishDelivery(destination, delivery, outcome)
    return true
}
