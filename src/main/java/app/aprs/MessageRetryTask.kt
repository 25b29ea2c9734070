/*
 * Re-sends one tracked message through the tracker's sender up to three times, 30s apart after a
 * first 30s wait, and stops as soon as the message leaves the pending map or stops being PENDING.
 * If it is still pending after the third send, it is marked FAILED and the callback is notified.
 */
package app.aprs

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Task retry dla pojedynczej wiadomości. Czeka 30s, potem retry co 30s do max 3 razy.
 */
class MessageRetryTask(
    private val tracker: MessageTracker,
    private val messageId: String,
    private val destination: String,
    private val source: String,
) {
    suspend fun CoroutineScope.run() {
        delay(30_000)

        var attempt = 0
        while (true) {
            val item = tracker.pending[messageId] ?: return
            if (item.status != MessageStatus.PENDING) return
            attempt++
            item.retries = attempt
            Log.d("AprsMessageTracker", "Retry $attempt/3 for msg $messageId to $destination")
            tracker.sender?.invoke(destination, source, messageId)
            // Breaking here skips a final wait, so FAILED is set right after the third send, about
            // 90s after start.
            if (attempt >= 3) break
            delay(30_000)
        }

        val failItem = tracker.pending[messageId]
        if (failItem != null && failItem.status == MessageStatus.PENDING) {
            failItem.status = MessageStatus.FAILED
            Log.w("AprsMessageTracker", "Message $messageId to $destination failed after 3 retries")
            tracker.callback?.invoke(messageId, MessageStatus.FAILED)
        }
    }
}
