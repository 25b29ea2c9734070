package app.ui2

import androidx.compose.runtime.MutableIntState
import app.store.DeliveryStatRow
import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.AppDatabase

/**
 * Reads the delivery queue's row counts (messageDeliveryDao().stats(), all channels) into the four
 * counts the queue card shows (QueueStatusContent): [firstState] waiting (queued, retry, held),
 * [secondState] sending, [thirdState] failed, [fourthState] gave up (dead, expired). A block for
 * withContext (periodicStatusRefresh runs it on the IO dispatcher).
 */
class QueueDepthCollector(
    private val database: AppDatabase,
    private val firstState: MutableIntState,
    private val secondState: MutableIntState,
    private val thirdState: MutableIntState,
    private val fourthState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val rows = database.messageDeliveryDao().stats() as List<DeliveryStatRow>
        fun count(vararg statuses: String): Int = rows.filter { it.status in statuses }.sumOf { it.count }
        firstState.intValue = count("queued", "retry", "held")
        secondState.intValue = count("sending")
        thirdState.intValue = count("failed")
        fourthState.intValue = count("dead", "expired")
    }
}
