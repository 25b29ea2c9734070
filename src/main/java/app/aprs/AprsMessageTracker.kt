package app.aprs

import android.util.Log
import app.coroutines.CoroutineJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** The tracker under the name MessageRetryTask uses. */
typealias MessageTracker = AprsMessageTracker

/**
 * Outgoing APRS messages awaiting their ack: each is sent with a message id, resent by
 * [MessageRetryTask] up to three times 30 s apart, and ends ACKED or REJECTED when the
 * addressee's "ack"/"rej" arrives, or FAILED after the third resend. Incoming messages to our
 * call that carry an id are acknowledged.
 */
class AprsMessageTracker(serviceScope: X2.w_2) {
    // The service scope under its Java name (GatewayService.serviceScope), a CoroutineScope at
    // run time. One constructor only: after Remap a second one taking CoroutineScope would clash.
    private val scope = serviceScope as CoroutineScope

    /** Messages by id while they are tracked. */
    val pending: MutableMap<String, PendingMessage> = ConcurrentHashMap()

    /** Transmits (to, text, msgId); an empty msgId sends the text without an id (acks). */
    var sender: ((String, String, String) -> Any?)? = null

    /** Told (msgId, status) when a message ends ACKED, REJECTED or FAILED. */
    var callback: ((String, MessageStatus) -> Any?)? = null

    /** Same as [sender], under the name AprsInitializer sets. */
    var messageCallback: ((String, String, String) -> Any?)?
        get() = sender
        set(value) { sender = value }

    /** Same as [callback], under the name AprsInitializer sets. */
    var errorCallback: ((String, MessageStatus) -> Any?)?
        get() = callback
        set(value) { callback = value }

    private val nextId = AtomicInteger((System.currentTimeMillis() % 1000).toInt())

    /** A new message id: 1 to 5 digits, as APRS allows. */
    fun nextMessageId(): String = (nextId.incrementAndGet() % 99999 + 1).toString()

    /** Sends text to the addressee, tracks it and starts its retries; returns the message id. */
    fun send(to: String, text: String): String {
        val msgId = nextMessageId()
        val item = PendingMessage(to, text, msgId)
        pending[msgId] = item
        sender?.invoke(to, text, msgId)
        val job: Job = scope.launch {
            with(MessageRetryTask(this@AprsMessageTracker, msgId, to, text)) { run() }
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        item.retryJob = job as CoroutineJob
        return msgId
    }

    /** The addressee acknowledged msgId. */
    fun onAck(msgId: String) = finish(msgId, MessageStatus.ACKED)

    /** The addressee rejected msgId. */
    fun onRej(msgId: String) = finish(msgId, MessageStatus.REJECTED)

    private fun finish(msgId: String, status: MessageStatus) {
        val item = pending.remove(msgId) ?: return
        if (item.status != MessageStatus.PENDING) return
        item.status = status
        @Suppress("CAST_NEVER_SUCCEEDS")
        (item.retryJob as Job?)?.cancel()
        Log.i("AprsMessageTracker", "Message $msgId to ${item.to}: $status")
        callback?.invoke(msgId, status)
    }

    /**
     * Handles a message packet addressed to mycall (the addressee compared without case): an
     * "ackNN"/"rejNN" resolves our message NN and returns true (consumed); a message with an id
     * is acknowledged to its sender and returns false, so it is stored and routed as usual.
     * Packets for other addressees return false untouched.
     */
    fun handleIncoming(packet: AprsPacket, mycall: String): Boolean {
        if (packet.label != ':' || !packet.service.equals(mycall, ignoreCase = true)) return false
        val text = packet.text ?: return false
        // An ack or rej carries the acknowledged id (1-5 letters or digits) and no id of its own.
        val ackId = text.drop(3).trim()
        if ((text.startsWith("ack") || text.startsWith("rej")) && packet.messageId.isNullOrEmpty() &&
            ackId.length in 1..5 && ackId.all { it.isLetterOrDigit() }
        ) {
            if (text.startsWith("ack")) onAck(ackId) else onRej(ackId)
            return true
        }
        val msgId = packet.messageId
        if (!msgId.isNullOrEmpty()) {
            sender?.invoke(packet.callsign, "ack$msgId", "")
        }
        return false
    }
}
