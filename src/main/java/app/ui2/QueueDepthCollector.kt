package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import net.talrofen.android.data.AppDatabase

@Composable
internal fun queueDepthCollector(
    database: AppDatabase,
    iridiumPending: MutableIntState,
    meshPending: MutableIntState,
    smsPending: MutableIntState,
    smsRecent: MutableIntState,
) {
    // Keyed on Unit, so the counts are read once and not refreshed afterwards.
    LaunchedEffect(Unit) {
        val deliveryDao = database.messageDeliveryDao()
        iridiumPending.intValue = deliveryDao.queueDepth("iridium_0")
        meshPending.intValue = deliveryDao.queueDepth("mesh_0")
        smsPending.intValue = deliveryDao.queueDepth("sms_0")
        // 86,400,000 ms is 24 hours; only SMS rows newer than that are counted.
        val dayAgo = System.currentTimeMillis() - 86_400_000L
        smsRecent.intValue = database.messageDao().countByTransportSince("sms", dayAgo)
    }
}
