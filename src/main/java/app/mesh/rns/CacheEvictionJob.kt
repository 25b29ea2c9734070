package app.mesh.rns

import app.welrora.delivery.ExpiryFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.concurrent.withLock
import kotlin.time.Duration.Companion.minutes

/**
 * Every 2 minutes while the scope is active: drop expired entries, then the oldest entries
 * beyond the cache's capacity.
 */
class CacheEvictionJob(private val scope: CoroutineScope, private val cache: NodeCache) {
  suspend fun execute() {
    while (scope.isActive) {
      // The first pass runs only after one full interval.
      delay(EVICTION_INTERVAL)
      // One lock covers both passes, so the size checked and the removals agree.
      cache.lock.withLock {
        cache.cache.entries.removeAll(ExpiryFilter(System.currentTimeMillis(), cache.ttl.inWholeMilliseconds))
        // Still over capacity: drop the oldest entries first.
        if (cache.cache.size > cache.capacity) {
          // E.g. 130 entries, capacity 100: the first 30 keys go.
          val excess = cache.cache.size - cache.capacity
          val iterator = cache.cache.keys.iterator()
          repeat(excess) {
            if (iterator.hasNext()) {
              iterator.next()
              iterator.remove()
            }
          }
        }
      }
    }
  }

  private companion object {
    val EVICTION_INTERVAL = 2.minutes
  }
}
