/*
 * Runs the suspended part of an SMS broadcast. It reads the sender label and encryption setting
 * once, loads the codebook and key store, then handles each buffered message in map order. Each
 * message is processed, saved as an inbound row, reported to the gateway listener if one is set,
 * and broadcast within the app.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import app.store.PreferenceStore
import kotlinx.coroutines.flow.first
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.Message
import net.talrofen.android.sms.SmsReceiver

@Suppress("TooGenericExceptionCaught")
internal suspend fun processSms(
    deps: PreferenceStore,
    context: Context,
    partialMessages: LinkedHashMap<String, StringBuilder>,
    receiver: SmsReceiver,
    db: AppDatabase,
    result: BroadcastReceiver.PendingResult,
) {
    try {
        // first() takes only the current value, so preference changes made during this batch are
        // not seen.
        val senderLabel = deps.senderFlow.first()
        val encryptionEnabled = deps.encryptedFlow.first()
        val codebook = TleEntry.loadCodebook(context)
        val keyStore = SecureKeyStore.getInstance(context)
        for ((sender, body) in partialMessages) {
            val processed = receiver.processMessage(
                body.toString(),
                sender,
                senderLabel,
                encryptionEnabled,
                codebook,
                db,
                keyStore,
            )
            db.messageDao().insert(
                Message(
                    System.currentTimeMillis(), "sms", "rx", sender, "self", processed.displayText,
                    processed.rawText, processed.wasEncrypted, false, "", 0,
                ),
            )
            SmsReceiver.gatewayListener?.reportInboundSms(
                sender,
                processed.displayText,
                body.toString(),
                processed.wasEncrypted,
                processed.wasCompressed,
            )
            receiver.broadcastSms(context, sender, processed.displayText)
        }
    } catch (e: Exception) {
        // Any failure skips the remaining messages and is logged instead of rethrown.
        Log.e("TalroFen", "SmsReceiver processing failed", e)
    } finally {
        // Runs on success or failure, so the pending broadcast is always released.
        result.finish()
    }
}
