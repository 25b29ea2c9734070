package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AppDatabase

/**
 * Polls [database]'s delivery-queue stats every five seconds, forever, writing the aggregated
 * stats list into [statsState] and the per-transport pending counts (mesh/Iridium/SMS) into
 * [meshDepth]/[iridiumDepth]/[smsDepth] respectively.
 */
internal suspend fun queueDepthPoller(
    database: AppDatabase,
    statsState: MutableState<List<*>>,
    meshDepth: MutableIntState,
    iridiumDepth: MutableIntState,
    smsDepth: MutableIntState,
) {
    while (true) {
        // All four queries run on the IO dispatcher, and the state writes happen there too.
        withContext(Dispatchers.IO) {
            statsState.value = database.messageDeliveryDao().stats()
            // Each depth is queried by its fixed transport ID.
            meshDepth.intValue = database.messageDeliveryDao().queueDepth("mesh_0")
            iridiumDepth.intValue = database.messageDeliveryDao().queueDepth("iridium_0")
            smsDepth.intValue = database.messageDeliveryDao().queueDepth("sms_0")
        }
        // The first poll is immediate, and the five-second wait is added after each round of
        // queries.
        delay(5000L)
    }
}
