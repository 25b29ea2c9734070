package app.dispatch

import net.talrofen.android.data.MessageDeliveryDao

/**
 * The queue writes the dispatcher's send path names as TalrofenUtils calls
 * (SendDeliveryCoroutine.kt, OnlineNotifyCoroutine.kt import this object under that name).
 */
object DeliveryOps {
    /**
     * Marks a delivery being sent as dead with [why]. Returns 0 when it is no longer sending
     * (confirmed meanwhile), so the mark backs off.
     */
    suspend fun markSendDead(dao: MessageDeliveryDao, id: Long, why: String): Int =
        dao.finishSend(id, "dead", why, System.currentTimeMillis()) as Int

    /** Makes the retry rows of [channel] due now; returns how many. */
    suspend fun retryChannelNow(dao: MessageDeliveryDao, channel: String): Int =
        dao.retryNowForChannel(channel, System.currentTimeMillis()) as Int
}
