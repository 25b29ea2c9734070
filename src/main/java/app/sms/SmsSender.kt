package app.sms

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.SmsManager
import android.telephony.SmsMessage
import android.util.Log
import app.store.PreferenceKeys
import app.store.dataStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.MessageDao
import net.talrofen.android.data.MessageDeliveryDao
import net.talrofen.android.data.SmsPartReport
import net.talrofen.android.data.SmsPartReportDao
import net.talrofen.android.data.SmsSend
import net.talrofen.android.service.GatewayService
import java.util.Base64
import java.util.UUID

/**
 * Sends SMS through [SmsManager], split into parts, each part with a sent and a delivery
 * [PendingIntent]. Every part's report is stored (sms_part_reports, under the send's attempt id
 * in sms_sends) and ranked Pending < Submitted < Delivered < Failed; the send's status
 * ([SmsReportStatus.resolveStatus]) follows, and with it the message delivery row when there is
 * one. Sent results are awaited here; delivery reports arrive later at [SmsDeliveryReceiver].
 */
object SmsSender {
    const val ACTION_SENT = "net.talrofen.android.SMS_SENT"
    const val ACTION_DELIVERED = "net.talrofen.android.SMS_DELIVERED"
    const val EXTRA_ATTEMPT = "attempt"
    const val EXTRA_PART = "part"
    const val EXTRA_PARTS = "parts"
    const val EXTRA_MESSAGE_ID = "message_id"
    const val EXTRA_DELIVERY_ID = "delivery_id"

    /** How long a part's sent result is awaited before it is left Pending. */
    const val SENT_TIMEOUT_MS = 60_000L

    /** Sends text to the number (SEND_SMS, Hub relay); no message or delivery row is linked. */
    suspend fun send(context: Context, to: String, text: String): DeliveryStatus =
        send(context, AppDatabase.getInstance(context), to, text, null, -1L, -1L, System.currentTimeMillis(), null)

    /**
     * Sends text to the number under a new attempt id (or the one given): registers the send,
     * stores each part as Pending, sends all parts and awaits their sent results. Returns the
     * send's status after those (Open until delivery reports come, Failed if a part failed).
     */
    suspend fun send(
        context: Context,
        database: AppDatabase,
        to: String,
        text: String,
        attempt: String?,
        messageId: Long,
        deliveryId: Long,
        nowMs: Long,
        onUpdate: Any?,
    ): DeliveryStatus {
        val parts = smsManager(context).divideMessage(compressed(context, text) ?: text)
        val send = SmsSend(messageId, deliveryId, nowMs, attempt ?: UUID.randomUUID().toString(), parts.size)
        val dao = database.smsPartReportDao()
        dao.register(send)
        for (part in parts.indices) {
            dao.put(SmsPartReport(send.attempt, part, parts.size, messageId, deliveryId, ReportState.Pending.name, nowMs))
        }
        val codes = sendAndAwait(context, to, parts, SENT_TIMEOUT_MS, send)
        var status = DeliveryStatus.Open
        for ((part, code) in codes.withIndex()) {
            // A part whose result never came stays Pending.
            val state = when (code) {
                null -> continue
                Activity.RESULT_OK -> ReportState.Submitted
                else -> ReportState.Failed
            }
            status = syncStatus(
                dao, database.messageDao(), database.messageDeliveryDao(), SmsPartKey(send.attempt, part, parts.size),
                state, messageId, deliveryId, System.currentTimeMillis(), onUpdate,
            )
        }
        Log.i("SmsSender", "SMS to $to in ${parts.size} part(s), attempt ${send.attempt}: $status")
        return status
    }

    /**
     * Sends the parts of send with one sent receiver per part (its own action) and returns each
     * part's sent result code, null where none came within timeoutMs.
     */
    suspend fun sendAndAwait(
        context: Context,
        to: String,
        parts: ArrayList<String>,
        timeoutMs: Long,
        send: SmsSend,
    ): List<Int?> {
        val channels = parts.indices.map { Channel<Int>(1) }
        val receivers = channels.mapIndexed { part, channel ->
            @Suppress("CAST_NEVER_SUCCEEDS")
            val receiver = SmsSentReceiver(channel as Z2.h_2)
            val filter = IntentFilter(sentAction(send.attempt, part))
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
            receiver
        }
        try {
            sendMultipart(
                context, to, parts, smsManager(context), true, send.attempt,
                requestCode(send.attempt, 0, 0), SmsReceipt(send.messageId, send.deliveryId, 0), "$ACTION_SENT/",
            )
            return channels.map { withTimeoutOrNull(timeoutMs) { it.receive() } }
        } finally {
            receivers.forEach { runCatching { context.unregisterReceiver(it) } }
        }
    }

    /**
     * Hands the parts to the SmsManager, each with a sent intent (action
     * sentActionPrefix + "attempt/part") and, when requestDelivery is set, a delivery intent to
     * [SmsDeliveryReceiver] carrying the attempt, part, receipt ids. Request codes count up from
     * firstRequestCode: two per part, sent then delivery.
     */
    suspend fun sendMultipart(
        context: Context,
        to: String,
        parts: ArrayList<String>,
        manager: SmsManager,
        requestDelivery: Boolean,
        attempt: String,
        firstRequestCode: Int,
        receipt: SmsReceipt,
        sentActionPrefix: String,
    ) {
        val sent = ArrayList<PendingIntent>(parts.size)
        val delivered = if (requestDelivery) ArrayList<PendingIntent>(parts.size) else null
        for (part in parts.indices) {
            val sentIntent = Intent("$sentActionPrefix$attempt/$part").setPackage(context.packageName)
            sent.add(PendingIntent.getBroadcast(context, firstRequestCode + 2 * part, sentIntent, FLAGS))
            if (delivered != null) {
                val deliveredIntent = Intent(context, SmsDeliveryReceiver::class.java)
                    .setAction(ACTION_DELIVERED)
                    .putExtra(EXTRA_ATTEMPT, attempt)
                    .putExtra(EXTRA_PART, part)
                    .putExtra(EXTRA_PARTS, parts.size)
                    .putExtra(EXTRA_MESSAGE_ID, receipt.messageId)
                    .putExtra(EXTRA_DELIVERY_ID, receipt.deliveryId)
                // Telephony fills in the report's "pdu" and "format"; an immutable intent would drop them.
                val deliveredFlags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                delivered.add(PendingIntent.getBroadcast(context, firstRequestCode + 2 * part + 1, deliveredIntent, deliveredFlags))
            }
        }
        if (parts.size == 1) {
            manager.sendTextMessage(to, null, parts[0], sent[0], delivered?.get(0))
        } else {
            manager.sendMultipartTextMessage(to, null, parts, sent, delivered)
        }
    }

    /**
     * A delivery report for one part: the report PDU's status (0 delivered, 0x40 and above
     * failed, others still pending) or, without a PDU, the result code decides.
     */
    suspend fun onDeliveryReport(context: Context, intent: Intent, resultCode: Int): DeliveryStatus {
        val attempt = intent.getStringExtra(EXTRA_ATTEMPT) ?: return DeliveryStatus.Open
        val part = intent.getIntExtra(EXTRA_PART, -1)
        val parts = intent.getIntExtra(EXTRA_PARTS, 0)
        val messageId = intent.getLongExtra(EXTRA_MESSAGE_ID, -1L)
        val deliveryId = intent.getLongExtra(EXTRA_DELIVERY_ID, -1L)
        val pdu = intent.getByteArrayExtra("pdu")
        val state = if (pdu != null) {
            val report = SmsMessage.createFromPdu(pdu, intent.getStringExtra("format"))
            val status = report?.status ?: 0
            when {
                status == 0 -> ReportState.Delivered
                status >= 0x40 -> ReportState.Failed
                else -> return DeliveryStatus.Open
            }
        } else if (resultCode == Activity.RESULT_OK) {
            ReportState.Delivered
        } else {
            ReportState.Failed
        }
        return SmsStatusSyncJob(
            AppDatabase.getInstance(context), SmsPartKey(attempt, part, parts),
            state, messageId, deliveryId, System.currentTimeMillis(), SmsSuspendLambda(1, null),
        ).run()
    }

    /**
     * Records one part's report and resolves the send's status; when the send is linked to a
     * message delivery row (deliveryId >= 0) and its status is settled, the row follows
     * ("delivered" or "failed"). onUpdate, a suspend function of no arguments, runs afterwards.
     */
    @JvmStatic
    suspend fun syncStatus(
        dao: SmsPartReportDao,
        messageDao: MessageDao,
        deliveryDao: MessageDeliveryDao,
        partRef: SmsPartKey?,
        status: ReportState,
        messageId: Long,
        deliveryId: Long,
        nowMs: Long,
        onUpdate: Any?,
    ): DeliveryStatus {
        if (partRef == null) return DeliveryStatus.Open
        val result = SmsReportStatus.resolveStatus(dao, partRef, status, messageId, deliveryId, nowMs)
        if (deliveryId >= 0 && result != DeliveryStatus.Open) {
            val value = if (result == DeliveryStatus.Delivered) "delivered" else "failed"
            val error = if (result == DeliveryStatus.Failed) "SMS part report: failed" else null
            deliveryDao.setStatus(deliveryId, value, error, nowMs)
        }
        @Suppress("UNCHECKED_CAST")
        (onUpdate as? suspend () -> Unit)?.invoke()
        return result
    }

    /**
     * With SMS set to MSVQ-SC and the service's encoder loaded, the text's encoding (3 stages, as
     * the satellite chain's default) behind the flag byte 0x01, in Base64; null sends it as typed.
     */
    private suspend fun compressed(context: Context, text: String): String? {
        val encoder = (context as? GatewayService)?.encoder ?: return null
        if (context.dataStore.data.first()[PreferenceKeys.smsSetting] != "msvqsc") return null
        val bytes = SmsCompressTask(encoder, text, 3).invoke() as ByteArray? ?: return null
        return Base64.getEncoder().encodeToString(byteArrayOf(0x01) + bytes)
    }

    private const val FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    private fun sentAction(attempt: String, part: Int) = "$ACTION_SENT/$attempt/$part"

    /** Distinct per attempt, part and kind (0 sent, 1 delivered), so no intent replaces another. */
    private fun requestCode(attempt: String, part: Int, kind: Int) = (attempt.hashCode() and 0xFFFFF) * 64 + part * 2 + kind

    @Suppress("DEPRECATION")
    private fun smsManager(context: Context): SmsManager =
        (if (Build.VERSION.SDK_INT >= 31) context.getSystemService(SmsManager::class.java) else null)
            ?: SmsManager.getDefault()
}
