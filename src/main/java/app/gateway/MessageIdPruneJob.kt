/*
 * Deletes stored LXMF message ids older than 30 days and logs any failure as a warning instead of
 * rethrowing it.
 */
package app.gateway

import app.ui2.TextHelpers
import net.talrofen.android.service.GatewayService

/**
 * Removes LXMF message ids older than 30 days.
 */
class MessageIdPruneJob(private val service: GatewayService) {
    suspend fun run() {
        try {
            // The 30L keeps the product a Long, because 2,592,000,000 ms is beyond Int range.
            service.db.lxmfMidDao()
                .pruneBefore(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000)
        } catch (exception: Exception) {
            TextHelpers.logWarning("LXMF: pruning message ids failed: ", exception.message, "TalroFen")
        }
    }
}
