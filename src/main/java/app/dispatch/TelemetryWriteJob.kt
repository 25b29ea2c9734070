package app.dispatch

import android.util.Log
import net.talrofen.android.data.TelemetryEntity

class TelemetryWriteJob(
    private val store: Outbox,
    private val entryFactory: () -> TelemetryEntity,
    private val type: String,
) {
    suspend fun run() {
        // A settings read that fails counts as enabled.
        val enabled = runCatching { store.settingsLoad() }.getOrDefault(true)
        if (!enabled) return
        runCatching {
            store.dao.apply {
                insert(entryFactory())
                // Types not listed keep at most 1000 rows.
                val maxRows = when (type) {
                    "heap" -> 288
                    "health" -> 1440
                    "crash" -> 50
                    else -> 1000
                }
                // Runs after the insert, so the new row counts toward the cap.
                trimType(type, maxRows)
            }
        }.onFailure { Log.w("TelemetryLogger", "Telemetry write failed ($type): ${it.message}") }
    }
}
