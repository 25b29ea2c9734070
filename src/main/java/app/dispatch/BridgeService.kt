package app.dispatch

import app.store.DeliveryStatRow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.talrofen.android.data.MessageDeliveryDao
import net.talrofen.android.data.MessageDeliveryEntity
import kotlin.math.roundToInt

/**
 * The health scorer of the transports: for each interface a score 0..100 from its delivery
 * success rate (the queue's own counts plus the outcomes recorded here), its signal, its cost
 * and how long its deliveries take. The settings screen shows the scores.
 *
 * [interfaceIds] lists the gateway's interfaces ("mesh_0", "iridium_0"...), [signalOf] gives an
 * interface's signal in bars 0..5 and [availableOf] whether it is up.
 */
class BridgeService(
    private val deliveryDao: MessageDeliveryDao,
    private val interfaceIds: () -> List<String>,
    private val signalOf: (String) -> Int,
    private val availableOf: (String) -> Boolean,
) {
    private class Tally {
        var successes = 0
        var failures = 0
        var latencyTotalMs = 0L
        var latencyCount = 0
    }

    private val lock = Mutex()
    private val tallies = HashMap<String, Tally>()

    /** A delivery that went out: counts toward its channel's success and latency. */
    suspend fun recordSuccess(delivery: MessageDeliveryEntity) {
        lock.withLock {
            val t = tallies.getOrPut(delivery.channel) { Tally() }
            t.successes++
            val took = System.currentTimeMillis() - delivery.createdAt
            if (took >= 0) {
                t.latencyTotalMs += took
                t.latencyCount++
            }
        }
    }

    /** A delivery that failed on its channel. */
    suspend fun recordFailure(delivery: MessageDeliveryEntity) {
        lock.withLock { tallies.getOrPut(delivery.channel) { Tally() }.failures++ }
    }

    /** Average time from queueing to sending on [interfaceName]; its nominal latency before any. */
    suspend fun latencyFor(interfaceName: String): Int = lock.withLock {
        val t = tallies[interfaceName]
        if (t == null || t.latencyCount == 0) nominalLatencyMs(channelType(interfaceName))
        else (t.latencyTotalMs / t.latencyCount).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    /** The score of one interface. */
    suspend fun scoreFor(interfaceId: String): HealthScore = scoreWith(interfaceId, statRows())

    /** The score of one interface from the queue's counts [stats]. */
    private suspend fun scoreWith(interfaceId: String, stats: List<DeliveryStatRow>): HealthScore {
        val type = channelType(interfaceId)
        var ok = 0
        var bad = 0
        for (row in stats) {
            if (row.channel != interfaceId) continue
            when (row.status) {
                "sent", "delivered" -> ok += row.count
                "failed", "dead", "expired" -> bad += row.count
            }
        }
        lock.withLock {
            tallies[interfaceId]?.let {
                ok += it.successes
                bad += it.failures
            }
        }
        // Without any outcome yet an interface counts as fully reliable.
        val successRate = if (ok + bad == 0) 1.0 else ok.toDouble() / (ok + bad)
        val signal = signalOf(interfaceId).coerceIn(0, 5)
        val cost = costScore(type)
        val latency = latencyFor(interfaceId)
        val available = availableOf(interfaceId)
        // The weights the diagnostics screen states: Signal(0.3) + SuccessRate(0.3) + Latency(0.2) +
        // Cost(0.2), each part on 0..100. How latency maps to its part is not shown: here 100 at
        // 0 s falling to 0 at a minute or more.
        val latencyPart = 100.0 * (1.0 - minOf(latency, 60_000) / 60_000.0)
        val raw = signal * 20.0 * 0.3 + successRate * 100.0 * 0.3 + latencyPart * 0.2 + (100 - cost) * 0.2
        val score = if (available) raw.roundToInt().coerceIn(0, 100) else 0
        return HealthScore(interfaceId, score, signal, successRate, latency, cost, available)
    }

    /** Scores of all interfaces, in the gateway's order. */
    suspend fun scoreAll(): List<HealthScore> {
        val rows = statRows()
        return interfaceIds().map { scoreWith(it, rows) }
    }

    suspend fun fetchHealthScores(): List<HealthScore> = scoreAll()

    @Suppress("UNCHECKED_CAST")
    private suspend fun statRows(): List<DeliveryStatRow> = deliveryDao.stats() as List<DeliveryStatRow>

    companion object {
        /** "iridium9704_0" -> "iridium9704". */
        @JvmStatic
        fun channelType(interfaceId: String): String = interfaceId.substringBeforeLast('_')

        /** Relative cost of sending, 0 free .. 100 dearest. */
        @JvmStatic
        fun costScore(type: String): Int = when (type) {
            "mesh", "aprs" -> 0
            "mqtt", "hub" -> 10
            "sms" -> 40
            "iridium9704" -> 80
            "iridium" -> 90
            else -> 50
        }

        /** What a delivery on [type] usually takes before anything was measured. */
        @JvmStatic
        fun nominalLatencyMs(type: String): Int = when (type) {
            "mesh" -> 5_000
            "mqtt", "hub" -> 1_000
            "sms" -> 10_000
            "aprs" -> 15_000
            "iridium", "iridium9704" -> 60_000
            else -> 10_000
        }
    }
}
