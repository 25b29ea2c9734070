/*
 * Every 15 seconds, each node is synced against the gateway hub, and routed nodes retry delivery
 * using their attempt count and last try time. Matching nodes are then pruned, with a flush when
 * any are removed. The loop stops when the scope ends or the list is empty.
 */
package app.sos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.talrofen.android.service.GatewayService

internal class RouteSyncLoop(private val owner: SosManager) {
    suspend fun run(scope: CoroutineScope) {
        // Per SOS id: attempt count and time of the last try.
        val tracked = LinkedHashMap<Long, Pair<Int, Long>>()
        while (scope.isActive) {
            owner.mutex.lock()
            val snapshot = try {
                owner.nodes.toList()
            } finally {
                owner.mutex.unlock()
            }
            // An empty list ends the loop for good instead of waiting.
            if (snapshot.isEmpty()) break
            val hub = GatewayService.hub
            val now = owner.timeProvider()
            for (sos in snapshot) {
                SosManager.sync(owner, sos, hub)
                if (sos.routed && sos.route != null && sos.pending == null && !sos.blocked) {
                    val (attemptCount, lastTry) = tracked[sos.id] ?: (0 to 0L)
                    val result = SosManager.deliver(owner, sos, now, hub, attemptCount, lastTry)
                    // A null result keeps the previous count and time.
                    if (result != null) tracked[sos.id] = result
                }
            }
            owner.mutex.lock()
            try {
                if (owner.nodes.removeAll(RemovePredicate(owner))) owner.flush()
            } finally {
                owner.mutex.unlock()
            }
            delay(15_000L)
        }
    }
}
