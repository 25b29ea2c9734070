package app.dispatch

import access.AccessRules
import android.util.Log
import app.dispatch.failover.Controller
import app.talrofen.util.TimedCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.talrofen.android.data.MessageDeliveryDao
import net.talrofen.android.data.MessageDeliveryEntity

/**
 * What the dispatcher sends through: one delivery by one destination interface (mesh_0,
 * iridium_0, iridium9704_0, sms_0, mqtt_0, aprs_0, hub_0). The outcome is null when it was
 * sent, "never:<why>" when it can never go by this destination, "not-now:<ms> <why>" when it
 * should be tried again after ms, "unconfirmed:<why>" when it went out without a confirmation;
 * any other text is an error and the delivery is retried.
 */
interface DeliveryTarget {
    suspend fun deliverMessage(
        destination: String,
        payload: ByteArray,
        text: String,
        origin: String,
        messageUid: Long,
        viaHex: String,
    ): String?
}

/**
 * The store-and-forward queue over message_deliveries. A message coming in on an interface is
 * routed by the access rules ([dispatch]) and queued once per destination ([enqueue]); a
 * destination that is offline gets the row held, and its rows are queued again and sent when it
 * comes online ([onInterfaceOnline]). Each interface that is online has a worker (in
 * [holdJobs]) that sends its due rows one by one ([sendDelivery]); errors retry with a backoff
 * up to the row's max_retries, then the row fails and the failover group of the destination, if
 * any, gets it.
 *
 * Statuses: queued, retry, held, sending, sent, delivered, failed, dead, expired; ack_status
 * pending, acked, nacked, timeout.
 */
class Dispatcher(
    val deliveryDao: MessageDeliveryDao,
    val rules: AccessRules,
    val failover: Controller,
    val registry: Controller,
    val serviceHolder: TimedCallback,
    @JvmField val scope: CoroutineScope,
    val companion: Any?,
) {
    /** Asked before a row is sent; false cancels it (the SOS manager's check). */
    var deliveryCheck: (suspend (MessageDeliveryEntity) -> Boolean)? = null

    /** Records an egress in the audit chain: source, destination, time, delivery id, type. */
    var egressAudit: (suspend (String, String, Long, Long?, String?) -> Unit)? = null

    /** Told of every delivery that went out (Iridium rows update their message). */
    var iridium: (suspend (MessageDeliveryEntity) -> Unit)? = null

    /** A compiled suspend lambda (delivery, unused) told of every delivery that went out. */
    var delivery: Function3<Any?, Any?, Continuation<Any?>?, Any?>? = null

    /** Called for a send that went out without confirmation, with its outcome. */
    var onUnconfirmed: ((MessageDeliveryEntity, String) -> Unit)? = null

    /** The send worker of each interface that is online, cancelled when it goes offline. */
    @JvmField val holdJobs: MutableMap<String, Job> = ConcurrentHashMap()

    /** How long a queued delivery may wait before it expires, in ms. */
    @JvmField
    var maxAge: Long = DEFAULT_MAX_AGE_MS

    /** Interface id -> transport type (mesh_0 -> mesh). */
    private val transports = ConcurrentHashMap<String, String>()
    private val online: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val wakeups = ConcurrentHashMap<String, Channel<Unit>>()
    private val seq = AtomicLong(System.currentTimeMillis())
    private var sweeper: Job? = null

    /** Sets the interfaces and starts the sweep; rows left sending by an earlier run retry now. */
    fun configure(interfaceTransports: Map<String, String>) {
        transports.putAll(interfaceTransports)
        if (sweeper != null) return
        sweeper = scope.launch {
            val now = System.currentTimeMillis()
            val recovered = deliveryDao.recoverSending(now, now) as Int
            if (recovered > 0) Log.i(TAG, "$recovered deliveries were sending when the gateway stopped: they retry")
            while (isActive) {
                sweep(System.currentTimeMillis())
                delay(SWEEP_INTERVAL_MS)
            }
        }
    }

    /** Expires overdue rows and wakes the workers (retry rows whose time came). */
    suspend fun sweep(now: Long) {
        val expired = deliveryDao.expireDue(now) as Int
        if (expired > 0) Log.i(TAG, "$expired deliveries expired")
        online.forEach { wake(it) }
    }

    fun isOnline(interfaceId: String): Boolean = interfaceId in online

    /** The interface came online: its held rows are queued again and its worker starts. */
    fun onInterfaceOnline(interfaceId: String) {
        online += interfaceId
        holdJobs.remove(interfaceId)?.cancel()
        holdJobs[interfaceId] = scope.launch {
            val released = deliveryDao.releaseChannel(interfaceId, System.currentTimeMillis()) as Int
            if (released > 0) Log.i(TAG, "$released held deliveries for $interfaceId are queued again")
            runWorker(interfaceId)
        }
    }

    /** The interface went offline (its worker is cancelled by the caller): its waiting rows are held. */
    suspend fun onInterfaceOffline(interfaceId: String) {
        online -= interfaceId
        holdJobs.remove(interfaceId)?.cancel()
        val held = deliveryDao.holdChannel(interfaceId, System.currentTimeMillis()) as Int
        if (held > 0) Log.i(TAG, "$interfaceId is offline: $held deliveries held")
    }

    /**
     * Routes a text that came in on [source] by the access rules and queues it for each target.
     * Returns how many deliveries were queued (0 when no rule forwards it or a rule drops it).
     */
    suspend fun dispatch(source: String, text: String, raw: ByteArray? = null): Int {
        val verdict = rules.evaluate(source, text)
        verdict.matched.forEach { rules.recordHit(it) }
        verdict.droppedBy?.let {
            Log.i(TAG, "Message from $source dropped by rule ${it.id} (${it.name})")
            return 0
        }
        var queued = 0
        for (target in verdict.targets) {
            val rule = verdict.matched.firstOrNull { it.forwardTo == target }
            enqueueRow("in:$source:${System.currentTimeMillis()}", target, text, raw, 0, source, rule?.id, rule?.qosLevel ?: 0)
            queued++
        }
        return queued
    }

    /** Queues [data] for [channel] as it is, without the rules (bursts and raw frames). */
    suspend fun dispatchRaw(channel: String, data: ByteArray, summary: String, label: String): Long =
        enqueue(label, channel, summary, data, 0, "self")

    /** A batch of messages for one satellite send: the same as [dispatchRaw]. */
    suspend fun dispatchBurst(channel: String, data: ByteArray, summary: String, label: String): Long =
        dispatchRaw(channel, data, summary, label)

    /** Queues one delivery for [channel] under [reference] (its msg_ref) with a default origin. */
    suspend fun recordDelivery(reference: String, channel: String, text: String, payload: ByteArray?): Long =
        enqueue(reference, channel, text, payload, 0, "self")

    /**
     * Queues one delivery and returns its row id. A destination known to be offline gets the
     * row held until it comes online; otherwise its worker is woken.
     */
    suspend fun enqueue(
        reference: String,
        channel: String,
        text: String,
        payload: ByteArray?,
        priority: Int,
        origin: String,
    ): Long = enqueueRow(reference, channel, text, payload, priority, origin, null, 0)

    /** Queues [payload] for [channel] under [reference] (the delivery queue's form: IridiumSendCoroutine). */
    suspend fun enqueue(channel: String, payload: ByteArray, text: String, reference: String): Long =
        enqueue(reference, channel, text, payload, 0, "self")

    private suspend fun enqueueRow(
        reference: String,
        channel: String,
        text: String,
        payload: ByteArray?,
        priority: Int,
        origin: String,
        ruleId: Long?,
        qosLevel: Int,
    ): Long {
        val now = System.currentTimeMillis()
        val up = channel in online
        val entity = MessageDeliveryEntity(
            0, reference, ruleId, channel, if (up) "queued" else "held", priority, payload, text,
            0, DEFAULT_MAX_RETRIES, null, "", "[\"$origin\"]", (maxAge / 1000).toInt(), now + maxAge,
            qosLevel, if (up) null else now, 0, null, null, now, now, null, null, null, "", "", origin,
        )
        val id = deliveryDao.insert(entity) as Long
        Log.i(TAG, "Delivery $id for $channel ${if (up) "queued" else "held: $channel is offline"}")
        if (up) wake(channel)
        return id
    }

    /** Sets the status of one row (e.g. from the UI or a transport's report). */
    suspend fun updateDelivery(delivery: MessageDeliveryEntity, status: String) {
        deliveryDao.setStatus(delivery.id, status, delivery.lastError, System.currentTimeMillis())
    }

    /**
     * An acknowledgement for the rows sent under [satRef]: "nacked" marks them nacked, anything
     * else acked (in-flight rows become sent). Returns how many rows it concerned.
     */
    suspend fun acknowledge(satRef: String, outcome: String): Int {
        val now = System.currentTimeMillis()
        if (outcome == "nacked") {
            @Suppress("UNCHECKED_CAST")
            val rows = deliveryDao.getBySatRef(satRef) as List<MessageDeliveryEntity>
            rows.forEach { deliveryDao.markNacked(it.id, now) }
            return rows.size
        }
        return deliveryDao.markAckedBySatRef(satRef, now) as Int
    }

    /** A message handed over by an interface for routing (the interface's onDispatch). */
    fun submit(msgId: Any?, body: Any?, transport: Any?) {
        val source = transport?.toString() ?: return
        val text = when (body) {
            is ByteArray -> String(body, Charsets.UTF_8)
            null -> return
            else -> body.toString()
        }
        scope.launch {
            try {
                dispatch(source, text, body as? ByteArray)
            } catch (e: Exception) {
                Log.w(TAG, "Message $msgId from $source not routed: ${e.message}")
            }
        }
    }

    /** The send went out: sent (ack pending for transports that confirm later) and the hooks. */
    suspend fun confirmSend(destination: String, delivery: MessageDeliveryEntity) {
        val now = System.currentTimeMillis()
        val type = transports[destination] ?: destination.substringBeforeLast('_')
        val changed = deliveryDao.finishSent(delivery.id, seq.incrementAndGet(), type in ACKED_TYPES, now) as Int
        if (changed == 0) {
            Log.i(TAG, "Delivery ${delivery.id} was settled meanwhile: not marked sent")
            return
        }
        afterSend(destination, delivery, type, now)
    }

    /**
     * Ends a send whose outcome was not null, never: or not-now:. An "unconfirmed:" send counts
     * as sent without an ack; any other outcome is an error: it retries with a backoff, and when
     * its retries run out it fails and goes to the destination's failover group.
     */
    suspend fun finishDelivery(destination: String, delivery: MessageDeliveryEntity, outcome: String?) {
        val now = System.currentTimeMillis()
        val type = transports[destination] ?: destination.substringBeforeLast('_')
        if (outcome == null || outcome.startsWith("unconfirmed:")) {
            if ((deliveryDao.finishSent(delivery.id, seq.incrementAndGet(), false, now) as Int) > 0) {
                afterSend(destination, delivery, type, now, outcome != null)
            }
            return
        }
        val retries = delivery.retries + 1
        val limit = if (delivery.maxRetries > 0) delivery.maxRetries else DEFAULT_MAX_RETRIES
        if (retries < limit) {
            val wait = RETRY_BASE_MS shl (retries - 1).coerceAtMost(6)
            deliveryDao.scheduleRetry(delivery.id, retries, now + wait, outcome.take(200), now)
            Log.i(TAG, "Delivery ${delivery.id} by $destination failed ($outcome): retry $retries in ${wait / 1000} s")
        } else {
            deliveryDao.finishSend(delivery.id, "failed", outcome.take(200), now)
            applyAction("fail", destination, delivery, outcome.take(80))
        }
    }

    /**
     * What follows a delivery that will not go by [destination]: "drop" (it can never go) and
     * "fail" (its retries ran out) hand it to the next member of the destination's failover
     * group, if there is one.
     */
    suspend fun applyAction(action: String, destination: String, delivery: MessageDeliveryEntity, reason: String) {
        when (action) {
            "drop", "fail" -> {
                val next = failover.nextAfter(destination)
                if (next == null) {
                    Log.i(TAG, "Delivery ${delivery.id}: $action on $destination ($reason), no failover")
                    return
                }
                val id = enqueueRow(delivery.reference, next, delivery.text, delivery.payload, delivery.priority,
                    delivery.origin, delivery.ruleId, delivery.qosLevel)
                Log.i(TAG, "Delivery ${delivery.id}: $action on $destination ($reason): failover to $next as $id")
            }
            else -> Log.w(TAG, "Delivery ${delivery.id}: unknown action $action")
        }
    }

    private suspend fun afterSend(destination: String, delivery: MessageDeliveryEntity, type: String, now: Long, unconfirmed: Boolean = false) {
        try {
            egressAudit?.invoke(delivery.origin, destination, now, delivery.id, type)
            iridium?.invoke(delivery)
            // The delivery hook marks Iridium messages unconfirmed: only for sends without a confirmation.
            if (unconfirmed) this@Dispatcher.delivery?.let { hook ->
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> hook.invoke(delivery, null, c) }
            }
        } catch (e: Exception) {
            Log.w(TAG, "After-send hooks for ${delivery.id} failed: ${e.message}")
        }
    }

    private fun wake(channel: String) {
        wakeups[channel]?.trySend(Unit)
    }

    /** Sends the due rows of [interfaceId] while it is online; sleeps until woken or a sweep. */
    private suspend fun runWorker(interfaceId: String) {
        val wakeup = wakeups.getOrPut(interfaceId) { Channel(Channel.CONFLATED) }
        while (scope.isActive && interfaceId in online) {
            drain(interfaceId)
            withTimeoutOrNull(SWEEP_INTERVAL_MS) { wakeup.receive() }
        }
    }

    private suspend fun drain(interfaceId: String) {
        while (interfaceId in online) {
            @Suppress("UNCHECKED_CAST")
            val due = deliveryDao.getDue(interfaceId, System.currentTimeMillis(), BATCH) as List<MessageDeliveryEntity>
            if (due.isEmpty()) return
            for (row in due) {
                val check = deliveryCheck
                if (check != null && !check(row)) {
                    deliveryDao.dropWaiting(row.id, "dead", "cancelled", System.currentTimeMillis())
                    continue
                }
                // A deferred send (not-now) ends this pass: the interface can't send now.
                val done = try {
                    sendDelivery(row, interfaceId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A send that throws counts as an error outcome: the row retries.
                    finishDelivery(interfaceId, row, "error: ${e.message}")
                    true
                }
                if (!done) return
            }
        }
    }

    companion object {
        private const val TAG = "Dispatcher"
        const val DEFAULT_MAX_AGE_MS = 24 * 60 * 60_000L
        const val DEFAULT_MAX_RETRIES = 5
        const val RETRY_BASE_MS = 30_000L
        const val SWEEP_INTERVAL_MS = 15_000L
        private const val BATCH = 20

        /** Transport types that confirm a send later (the ack then comes by its sat_ref). */
        val ACKED_TYPES = setOf("iridium", "iridium9704", "hub")
    }
}
