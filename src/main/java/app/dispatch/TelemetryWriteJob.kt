package app.dispatch

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.TelemetryEntity

class TelemetryWriteJob(
    private val store: Outbox,
    private val entryFactory: () -> TelemetryEntity,
    private val type: String,
) : suspend (CoroutineScope) -> Unit {

    /** As a launch block (`scope.launch(block = TelemetryWriteJob(...))`): writes the row. */
    override suspend fun invoke(scope: CoroutineScope) = run()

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

    companion object {
        /**
         * With a Java row factory (StatsSupplier kind 16, BackgroundTask kinds 5 and 6), called as
         * a constructor; not one, since the factory's type is Function0 at run time as well.
         */
        operator fun invoke(store: Outbox, entryFactory: L2.a, type: String): TelemetryWriteJob =
            TelemetryWriteJob(store, { entryFactory.invoke() as TelemetryEntity }, type)
    }
}
