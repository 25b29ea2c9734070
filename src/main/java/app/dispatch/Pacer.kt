package app.dispatch

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.talrofen.android.data.MessageDeliveryDao
import net.talrofen.android.data.MessageDeliveryEntity

/**
 * The acknowledgement tracker: deliveries sent over a transport that confirms later (Iridium's
 * satellite reference, the hub) are recorded here when sent and dropped when their ack comes.
 * Every [POLL_INTERVAL_MS] a sweep marks those that waited longer than [ACK_TIMEOUT_MS] with the
 * error "ack timeout", so they show as sent but unconfirmed.
 */
class Pacer(
    private val deliveryDao: MessageDeliveryDao,
    private val scope: CoroutineScope,
) {
    private class Awaiting(val delivery: MessageDeliveryEntity, val sentAt: Long)

    private val lock = Mutex()
    private val awaiting = LinkedHashMap<Long, Awaiting>()
    private var job: Job? = null

    /** Starts the sweep loop on the scope; a second start does nothing. */
    fun start() {
        if (job != null) return
        job = scope.launch { PollingLoop(this@Pacer).run(this) }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * Records [entry] as sent at [timestamp] and waiting for its ack, or, when [acked], as
     * confirmed (no longer waited for). Returns whether it was waited for before.
     */
    suspend fun record(entry: MessageDeliveryEntity, timestamp: Long, acked: Boolean): Boolean = lock.withLock {
        val previous = if (acked) awaiting.remove(entry.id) else awaiting.put(entry.id, Awaiting(entry, timestamp))
        previous != null
    }

    /** How many deliveries wait for their ack. */
    suspend fun pending(): Int = lock.withLock { awaiting.size }

    suspend fun tick(now: Long) {
        sweep(now)
    }

    /** Marks the deliveries whose ack is overdue at [now]; returns how many. */
    suspend fun sweep(now: Long): Int {
        val overdue = lock.withLock {
            val due = awaiting.values.filter { now - it.sentAt > ACK_TIMEOUT_MS }
            due.forEach { awaiting.remove(it.delivery.id) }
            due
        }
        for (a in overdue) {
            deliveryDao.setStatus(a.delivery.id, "sent", "ack timeout", now)
            Log.i("Dispatcher", "Delivery ${a.delivery.id} on ${a.delivery.channel}: no ack in ${(now - a.sentAt) / 1000} s")
        }
        return overdue.size
    }

    companion object {
        const val POLL_INTERVAL_MS = 30_000L
        const val ACK_TIMEOUT_MS = 30 * 60_000L
    }
}
