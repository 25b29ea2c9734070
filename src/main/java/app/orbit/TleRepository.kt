package app.orbit

import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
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
    /** Where [downloadTles] fetches the element sets (the tle_url setting; CelesTrak by default). */
    private val downloadUrl: String = DOWNLOAD_URL,
) {

    /** The database holding the TLE cache (TleCacheAgeJob, TleCacheLoader). */
    val database: AppDatabase get() = db

    private val bundledTles: List<SatelliteTle> by lazy {
        bundledSource?.loadIridium() ?: emptyList()
    }

    /**
     * Save downloaded TLEs to Room cache. Replaces all existing cached data.
     */
    suspend fun cacheTles(tles: List<SatelliteTle>) {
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

    /** Whether the TLE cache needs a download: empty, older than a day or short of satellites. */
    suspend fun shouldRefresh(): Boolean = isCacheStale()

    /**
     * Downloads the current Iridium NEXT element sets (CelesTrak group "iridium-NEXT", 3LE text,
     * the source of the bundled asset) and replaces the cache with their Iridium entries. A failed
     * or empty download leaves the cache as it is.
     */
    suspend fun downloadTles() {
        fetchOrbits()
    }

    /** [downloadTles], answering the element sets now cached, or null when the cache was kept. */
    suspend fun fetchOrbits(): List<SatelliteTle>? {
        val downloaded = withContext(Dispatchers.IO) {
            try {
                val connection = URL(downloadUrl).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 15_000
                    connection.readTimeout = 15_000
                    val code = connection.responseCode
                    if (code != 200) {
                        Log.w("TleRepository", "TLE download answered HTTP $code")
                        null
                    } else {
                        SatelliteTle.parse3le(connection.inputStream.bufferedReader().use { it.readText() })
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Log.w("TleRepository", "TLE download failed: ${e.message}")
                null
            }
        }
        val iridium = iridiumOnly(downloaded ?: return null)
        if (iridium.isEmpty()) {
            Log.w("TleRepository", "TLE download held no Iridium element sets; cache kept")
            return null
        }
        withContext(Dispatchers.IO) { cacheTles(iridium) }
        Log.i("TleRepository", "TLE cache replaced with ${iridium.size} downloaded element sets")
        return iridium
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
        /** CelesTrak's current element sets of the Iridium NEXT satellites, with name lines. */
        private const val DOWNLOAD_URL = "https://celestrak.org/NORAD/elements/gp.php?GROUP=iridium-NEXT&FORMAT=tle"
        /**
         * The match covers the whole name. "IRIDIUM 106" matches, but "IRIDIUM 7" and "IRIDIUM 106
         * X" do not.
         */
        private val IRIDIUM_PATTERN = Regex("IRIDIUM 1\\d\\d")

        /**
         * The newest element set of each satellite (by catalog number; the earlier one on a tie),
         * sorted by name.
         */
        @JvmStatic
        fun selectLatestPerSatellite(tles: List<TleEntry>): List<TleEntry> = bike.BikeHelper.selectLatestPerSatellite(tles)

        private fun latestEpoch(tles: List<SatelliteTle>): Long =
            tles.maxOfOrNull { it.epochSeconds } ?: 0L

        private fun iridiumOnly(tles: List<SatelliteTle>): List<SatelliteTle> =
            tles.filter { IRIDIUM_PATTERN.matches(it.name) }
    }
}
