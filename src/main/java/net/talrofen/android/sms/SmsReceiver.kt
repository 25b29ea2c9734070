package net.talrofen.android.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import app.dispatch.SatelliteChain
import app.gateway.GatewayMessageListener
import app.mesh.rns.DispatchFunction
import app.sms.ProcessResult
import app.sms.processSms
import app.store.ChannelHandler
import app.store.PreferenceStore
import app.util3.SharedUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.talrofen.android.crypto.MsvqscCodebook
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AppDatabase
import java.util.Base64

/**
 * Incoming SMS (SMS_RECEIVED): the parts of one delivery are joined per sender, in the order they
 * came, and processed off the main thread (app.sms.processSms): opened when encryption is on,
 * stored as sms/rx messages, reported to the gateway (gatewayListener) and announced in the app.
 */
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        val partialMessages = LinkedHashMap<String, StringBuilder>()
        for (part in parts) {
            val sender = part?.originatingAddress ?: continue
            partialMessages.getOrPut(sender) { StringBuilder() }.append(part.messageBody ?: "")
        }
        if (partialMessages.isEmpty()) return
        val pendingResult = goAsync()
        val app = context.applicationContext ?: context
        scope.launch {
            processSms(PreferenceStore(app), app, partialMessages, this@SmsReceiver, AppDatabase.getInstance(app), pendingResult)
        }
    }

    suspend fun processMessage(
        body: String,
        sender: String,
        senderLabel: String,
        encryptionEnabled: Boolean,
        codebook: MsvqscCodebook?,
        db: AppDatabase,
        keyStore: SecureKeyStore,
    ): ProcessResult = Companion.processMessage(this, body, sender, senderLabel, encryptionEnabled, codebook, db, keyStore)

    /** Tells the app's screens of the new message (package-local broadcast). */
    fun broadcastSms(context: Context, sender: String, text: String) {
        context.sendBroadcast(
            Intent(ACTION_SMS_RECEIVED).setPackage(context.packageName)
                .putExtra(EXTRA_SENDER, sender).putExtra(EXTRA_TEXT, text),
        )
    }

    companion object {
        const val ACTION_SMS_RECEIVED = "net.talrofen.android.SMS_RECEIVED"
        const val EXTRA_SENDER = "sender"
        const val EXTRA_TEXT = "text"

        /** The running gateway's listener (GatewayService sets it while it runs); null otherwise. */
        @JvmField
        @Volatile
        var gatewayListener: GatewayMessageListener? = null

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * With encryption on, a body that has the shape of a sealed text (Base64 of IV, ciphertext
         * and tag as CryptoAction writes it: 40 characters or more, a multiple of 4) is opened with
         * the sender's conversation key, else the shared key ("encryption_key"); a wrong key or
         * tampered text throws, and processSms then stores nothing of the batch. A compressed body
         * (SmsSender's: Base64 of the flag byte 0x01 and the MSVQ-SC encoding) is read with
         * [codebook], whatever the settings. Any other body is kept as it came.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        suspend fun processMessage(
            receiver: SmsReceiver,
            body: String,
            sender: String,
            senderLabel: String,
            encryptionEnabled: Boolean,
            codebook: MsvqscCodebook?,
            db: AppDatabase,
            keyStore: SecureKeyStore,
        ): ProcessResult {
            val text = body.trim()
            val packed = codebook?.let { runCatching { Base64.getDecoder().decode(text) }.getOrNull() }
            if (packed != null && packed.size > 2 && packed[0] == 0x01.toByte()) {
                val words = DispatchFunction(codebook, 5).invoke(packed.copyOfRange(1, packed.size)) as String?
                if (words != null) return ProcessResult(words, body, false, true)
            }
            val sealed = text.length >= 40 && text.length % 4 == 0 && SatelliteChain.BASE64_PATTERN.matches(text)
            if (!encryptionEnabled || !sealed) return ProcessResult(body, "", false, false)
            val key = ChannelHandler(db.conversationKeyDao(), keyStore).keyFor(sender)?.hexKey ?: keyStore["encryption_key"]
            return ProcessResult(SharedUtils.decryptBase64Aes(text, key), body, true, false)
        }
    }
}
