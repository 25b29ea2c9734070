package app.ble

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Serializes all GATT operations of a single connection, as Android demands.  Operations wait
 * in two queues, and the unkeyed one is always drained first.  An operation's status completes
 * with -1 when Android refuses it, -2 when it times out and -3 when it is cancelled.  After
 * [close], [enqueueTo] completes a new operation with -3 at once instead of queueing it.
 */
class GattOpQueue(scope: CoroutineScope) {

    // The two queues; the unkeyed one is always drained first.
    private val keyedQueue = Channel<KeyedStore>(Channel.UNLIMITED)
    private val unkeyedQueue = Channel<KeyedStore>(Channel.UNLIMITED)

    // Set once the client is declared dead and onDeadClient has fired.
    private var clientDead = false

    // Operations refused in a row, and when the first of them was refused; reset when one
    // launches.
    private var refusalCount = 0
    private var lastRefusalMs = 0L
    // A () -> Unit or a Runnable (the manager's BackgroundTask)
    @Volatile @JvmField var onDeadClient: Any? = null

    // Now, in milliseconds.
    private val timeSource: () -> Long = { SystemClock.elapsedRealtime() }
    // How long a launched operation waits for its status.
    private val timeoutMs = 30_000L
    @Volatile private var current: KeyedStore? = null
    @Volatile private var closed = false

    init {
        scope.launch {
            while (true) {
                // A waiting unkeyed operation is taken without select, because select may pick
                // either queue when both hold items.
                val item = unkeyedQueue.tryReceive().getOrNull()
                    ?: select<KeyedStore?> {
                        unkeyedQueue.onReceiveCatching { it.getOrNull() }
                        keyedQueue.onReceiveCatching { it.getOrNull() }
                    } ?: break
                runOp(item)
            }
            // Once the queues are closed, cancel whatever is still in them
            for (q in listOf(unkeyedQueue, keyedQueue)) while (true) {
                val item = q.tryReceive().getOrNull() ?: break
                item.status.complete(-3)
            }
        }
    }

    private suspend fun runOp(i: KeyedStore) {
        // Closed while queued: cancel without running it
        if (closed) { i.status.complete(-3); return }
        // This is set before begin() so that cancelOp and close can complete the operation while
        // it launches or waits.
        current = i
        // Android refuses an operation by returning false; a throw from begin() counts as a
        // refusal too, so it cannot leave `current` set.
        var error: Exception? = null
        val launched = try { i.begin() } catch (ex: Exception) { error = ex; false }
        if (launched) {
            refusalCount = 0
            // Wait for the operation's status; a timeout completes it with -2
            val outcome = withTimeoutOrNull(timeoutMs) { i.status.await() }
            if (outcome == null) i.status.complete(-2)
            current = null
        } else {
            // For example, refusals at 0 s, 30 s and 61 s declare the client dead on the third
            // one. Refusals at 0 s, 1 s and 2 s do not, but a fourth at 60 s does.
            val wallMs = timeSource()
            // The first refusal of a streak starts the clock and is logged
            if (refusalCount == 0) {
                lastRefusalMs = wallMs
                val detail = if (error != null) ": ${error.javaClass.simpleName} ${error.message.orEmpty()}" else ""
                Log.w("GattOpQueue", "Android refused ${i.key}$detail")
            }
            refusalCount++
            // Dead, once: at least three refusals in a row spanning 60 s or more
            if (!clientDead && refusalCount >= 3) {
                val elapsedMs = wallMs - lastRefusalMs
                if (elapsedMs >= 60_000L) {
                    clientDead = true
                    Log.w("GattOpQueue", "Android refused all $refusalCount operations for ${elapsedMs / 1000} s; the client is dead")
                    when (val h = onDeadClient) { is Runnable -> h.run(); is Function0<*> -> h.invoke() }
                }
            }
            // Complete the refused operation with -1
            i.status.complete(-1)
            current = null
        }
    }

    fun cancelOp(status: Int, key: String) {
        val i = current
        // Only the running operation, and only if its key matches; queued operations are left
        // alone.
        if (i != null && i.key == key) i.status.complete(status)
    }

    fun close() {
        closed = true
        keyedQueue.close()
        unkeyedQueue.close()
        // Completing the running operation ends its wait in runOp.
        current?.status?.complete(-3)
    }

    // begin is a () -> Boolean, or a Java op (L2.a or Thunk) whose invoke() answers a Boolean
    fun enqueue(key: String, begin: Any): KeyedStore = enqueueTo(keyedQueue, key, begin)

    fun enqueueTo(q: Channel<KeyedStore>, key: String, begin: Any): KeyedStore {
        val i = KeyedStore(key, if (begin is app.compose.function.Thunk) ({ begin.invoke() as Boolean }) else begin as Function0<*>)
        // An unlimited channel refuses trySend only once it is closed.
        if (closed || !q.trySend(i).isSuccess) i.status.complete(-3)
        return i
    }

    companion object {
        /** Java entry of [runOp] for callers holding only the queue. */
        @JvmStatic
        suspend fun runOp(queue: GattOpQueue, i: KeyedStore?) {
            if (i != null) queue.runOp(i)
        }
    }
}
