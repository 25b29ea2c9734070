/*
 * Deletes warning rows older than 30 days; any exception is logged as a warning and not rethrown.
 */
package app.gateway

import android.util.Log
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.pruneOldWarnings() {
    try {
        // The trailing 1000L makes the product Long: 2,592,000,000 ms, above Int's maximum of
        // 2,147,483,647.
        val cutoff = System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L
        db.warningDao().deleteOlderThan(cutoff)
    } catch (e: Exception) {
        Log.w("TalroFen", "Warnings: old rows not pruned: ${e.message}")
    }
}
