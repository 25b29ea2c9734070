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
        val expired = ExpiryFilter(System.currentTimeMillis(), rawDurationMillis(cache.ttl), 1)
        cache.cache.entries.removeAll { expired.invoke(it) == true }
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

    /**
     * NodeCache.ttl is a kotlin.time.Duration that Java holds as its raw long: the value shifted
     * left once, the low bit 0 for nanoseconds and 1 for milliseconds.
     */
    fun rawDurationMillis(raw: Long): Long =
      if ((raw and 1L) == 0L) (raw shr 1) / 1_000_000L else raw shr 1
  }
}
