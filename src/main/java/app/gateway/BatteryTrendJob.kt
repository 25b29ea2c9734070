package app.gateway

import android.util.Log
import app.ble.Reading
import kotlinx.coroutines.flow.first
import net.talrofen.android.data.SignalRecord
import net.talrofen.android.service.GatewayService
import java.util.Locale

/**
 * Stores a node battery sample (at most once per [BATTERY_INTERVAL_MS]) and
 * publishes the current level and voltage with a time-to-empty estimate.
 *
 * time_to_empty_hours is derived from the last [WINDOW_MS] worth of
 * samples via a simple linear regression of level vs time. When the
 * slope is negative the estimate is returned; otherwise null.
 * Below [MIN_SAMPLES] samples, over a span shorter than 30 minutes or
 * with a drop of less than 2 from the peak level the estimate is also null.
 */
internal class BatteryTrendJob(
    private val nodeId: Long,
    private val gateway: GatewayService,
    private val level: Int,
    private val voltage: Float,
) {
    suspend fun run() {
        // The channel name holds the node id as 8 lowercase hex digits, for example node 26 gives
        // "node_battery:0000001a".
        val channel = "node_battery:${"%08x".format(nodeId)}"
        val now = System.currentTimeMillis()

        // The throttle timestamp is a single field on the gateway, so any stored sample restarts
        // the 60 s wait.
        if (now - gateway.lastBatterySampleMs >= BATTERY_INTERVAL_MS) {
            gateway.lastBatterySampleMs = now
            gateway.db.signalDao().insert(SignalRecord(channel, level))
            Log.i("TalroFen", "Node battery: level $level, ${"%.2f".format(Locale.ROOT, voltage)} V")
        }
        val samples = gateway.db.signalDao()
            .getSince(channel, now - WINDOW_MS)
            .first()
            .map { Reading(it.value, it.timestamp) }
            .filter { it.atMs >= now - WINDOW_MS }
            // Readings above 100 mark a charging stretch; only the
            // samples taken after the last such reading are used.
            .sortedBy { it.atMs }
            .let { sorted ->
                val firstHotIdx = sorted.indexOfLast { it.level > 100 }
                // With no reading above 100, indexOfLast gives -1 and drop(0) keeps every sample.
                sorted.drop(firstHotIdx + 1)
            }
            .filter { it.level in 0..100 }

        val hours: Double? = if (samples.size < MIN_SAMPLES) {
            null
        } else {
            val start = samples.first()
            val end = samples.last()
            val span = end.atMs - start.atMs
            if (span < 30 * 60_000L) null
            // Require the level to have fallen at least 2 below its peak.
            else if (samples.maxOf { it.level } - end.level < 2) null
            else {
                // Linear regression of level vs time (hours).
                val xs = samples.map { (it.atMs - start.atMs) / 3_600_000.0 }
                val ys = samples.map { it.level.toDouble() }
                val xMean = xs.average()
                val yMean = ys.average()
                val num = xs.indices.sumOf { (xs[it] - xMean) * (ys[it] - yMean) }
                val den = xs.sumOf { (it - xMean) * (it - xMean) }
                // The denominator is zero when all samples share one timestamp, and the slope is
                // then undefined.
                if (den == 0.0) null
                else {
                    val slopePerHour = num / den
                    if (slopePerHour >= 0) null
                    else {
                        // Example: the last level is 40 and the slope is -10 per hour, so the
                        // estimate is 4.0 hours.
                        val hoursToZero = end.level / -slopePerHour
                        hoursToZero
                    }
                }
            }
        }

        // This is published on every run, even when no sample was stored, using the level passed
        // in rather than the fitted samples.
        GatewayService.nodeBattery.value = NodeBatteryNow(
            nodeId,
            level,
            voltage,
            hours,
            now,
        )
    }

    companion object {
        /** Store a battery sample at most once per 60 s. */
        const val BATTERY_INTERVAL_MS = 60_000L
        /** Sliding window for trend fit: 3 h. */
        const val WINDOW_MS = 3 * 60 * 60 * 1000L
        /** Minimum samples required before an estimate is made. */
        const val MIN_SAMPLES = 3
    }
}
