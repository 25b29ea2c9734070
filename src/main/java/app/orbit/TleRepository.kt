package app.orbit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.TleCacheEntity

/**
 * TleRepository — central coordinator for satellite TLE data.
 *
 * Flow:
 *   1. Compose bundled default + cached (downloaded) TLEs
 *   2. Save downloaded TLEs back to Room cache for fallback
 *   3. Pick the newest available TLE set
 */
class TleRepository(
    private val db: AppDatabase,
    val bundledSource: BundledTleSource?,
) {

    private val bundledTles: List<SatelliteTle> by lazy {
        bundledSource?.loadIridium() ?: emptyList()
    }

    /**
     * Save downloaded TLEs to Room cache. Replaces all existing cached data.
     */
    private suspend fun cacheTles(tles: List<SatelliteTle>) {
        // All rows share one fetch time in epoch seconds, which the age check compares against.
        val now = System.currentTimeMillis() / 1000
        val dao = db.tleCacheDao()
        dao.deleteAll()
        val entities = tles.map { tle ->
            TleCacheEntity(
                0, tle.name,
                tle.line1,
                tle.line2,
                now,
            )
        }
        dao.insertAll(entities)
    }

    /**
     * Check if cached TLEs are stale (older than CACHE_MAX_AGE_SECONDS)
     * or missing satellites.
     */
    suspend fun isCacheStale(): Boolean {
        val age = withContext(Dispatchers.IO) {
            val fetchedAt = db.tleCacheDao().getAll().maxOfOrNull { it.fetchedAt }
            // -1 marks an empty cache
            if (fetchedAt == null) -1L else System.currentTimeMillis() / 1000 - fetchedAt
        }
        // A negative age covers both the empty-cache marker and a fetch time later than the
        // current clock. Either one counts as stale, as does anything older than one day.
        if (age < 0 || age > CACHE_MAX_AGE_SECONDS) {
            return true
        }
        return isCacheMissingSatellites()
    }

    /**
     * Check if the cache holds fewer satellites than the bundled Iridium set.
     */
    suspend fun isCacheMissingSatellites(): Boolean {
        val cached = withContext(Dispatchers.IO) {
            db.tleCacheDao().getAll().map { SatelliteTle(name = it.name, line1 = it.line1, line2 = it.line2) }
        }
        // Only the cached total is counted, against just the bundled entries whose names fully
        // match the pattern. Non-Iridium rows in the cache still add to the count.
        return cached.size < iridiumOnly(bundledTles).size
    }

    /**
     * Pick the most relevant TLE set (downloaded cache vs bundled).
     * Prefers whichever has the higher epoch (newer TLE data).
     */
    suspend fun pickBestTles(): TleSet {
        val cached = withContext(Dispatchers.IO) {
            db.tleCacheDao().getAll().map { SatelliteTle(name = it.name, line1 = it.line1, line2 = it.line2) }
        }
        val bundled = bundledTles

        val cachedEpoch = latestEpoch(cached)
        val bundledEpoch = latestEpoch(bundled)

        return when {
            // A tie in epoch goes to the cache. The non-empty check matters because an empty list
            // also yields epoch 0.
            cached.isNotEmpty() && cachedEpoch >= bundledEpoch ->
                TleSet(cached, TleSource.Downloaded, cachedEpoch)
            bundled.isNotEmpty() ->
                TleSet(bundled, TleSource.Bundled, bundledEpoch)
            else ->
                TleSet(emptyList<SatelliteTle>(), TleSource.None, 0)
        }
    }

    /**
     * Load the cached TLEs, seeding the cache from bundled data when it is empty.
     */
    suspend fun loadTles(): List<SatelliteTle> {
        val cached = withContext(Dispatchers.IO) {
            db.tleCacheDao().getAll()
                .map { SatelliteTle(name = it.name, line1 = it.line1, line2 = it.line2) }
                .ifEmpty { null }
        }
        return cached ?: seedCacheFromBundled()
    }

    /**
     * If bundled data is empty, this clears the cache and returns nothing. The next load then
     * seeds again.
     */
    private suspend fun seedCacheFromBundled(): List<SatelliteTle> = withContext(Dispatchers.IO) {
        val tles = bundledTles
        cacheTles(tles)
        tles
    }

    companion object {
        private const val CACHE_MAX_AGE_SECONDS = 86_400L
        /**
         * The match covers the whole name. "IRIDIUM 106" matches, but "IRIDIUM 7" and "IRIDIUM 106
         * X" do not.
         */
        private val IRIDIUM_PATTERN = Regex("IRIDIUM 1\\d\\d")

        private fun latestEpoch(tles: List<SatelliteTle>): Long =
            tles.maxOfOrNull { it.epochSeconds } ?: 0L

        private fun iridiumOnly(tles: List<SatelliteTle>): List<SatelliteTle> =
            tles.filter { IRIDIUM_PATTERN.matches(it.name) }
    }
}
