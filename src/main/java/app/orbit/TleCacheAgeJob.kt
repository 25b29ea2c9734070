package app.orbit

/**
 * Age in seconds of the oldest cached TLE entry, or -1 when the cache is empty.
 */
internal class TleCacheAgeJob(
    private val repository: TleRepository,
) {
    suspend fun run(): Long {
        val oldest = repository.database.tleCacheDao().getOldestFetchTime() ?: return -1
        // Fetch times are compared in epoch seconds: now 1000 and oldest 400 gives 600.
        return System.currentTimeMillis() / 1000 - oldest
    }
}
