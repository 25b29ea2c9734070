package app.dispatch

import android.content.Context
import app.store.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import net.talrofen.android.data.TelemetryDao
import net.talrofen.android.data.TelemetryEntity

/**
 * The telemetry log (table telemetry): the samplers (heap, health) and the events write their
 * rows here on [scope] while telemetry is on (setting telemetry_enabled, on by default); each
 * type keeps a bounded number of rows ([TelemetryWriteJob]).
 */
class Outbox(
    val dao: TelemetryDao,
    val scope: CoroutineScope,
) {
    @Volatile
    private var settings: PreferenceKeys? = null

    /** Binds the settings of the app (the gateway service's context). */
    fun initialize(context: Context) {
        settings = PreferenceKeys(context)
    }

    /** Whether telemetry is on; true before [initialize]. */
    suspend fun settingsLoad(): Boolean = settings?.telemetryEnabled?.first() ?: true

    /** Writes one row of [type] built by [entry], if telemetry is on. */
    suspend fun enqueue(entry: () -> TelemetryEntity, type: String) {
        TelemetryWriteJob(this, entry, type).run()
    }

    /**
     * [enqueue] with a Java row factory (e.g. BackgroundTask kind 5, the "Service started" event);
     * under another JVM name, since the factory's type is Function0 at run time as well.
     */
    @JvmName("enqueueTask")
    suspend fun enqueue(entry: L2.a, type: String) {
        TelemetryWriteJob(this, entry, type).run()
    }
}
