package app.orbit

import app.directory.CloseUtils

/**
 * Loads every cached TLE set and parses it; rows that fail to parse are skipped.
 */
internal class TleCacheLoader(
    private val repository: TleRepository,
) {
    suspend fun run(): List<TleEntry> {
        val cached = repository.database.tleCacheDao().getAll()

        // Rows that fail to parse are dropped before the latest entry per satellite is picked.
        return TleRepository.selectLatestPerSatellite(cached.mapNotNull { e ->
            CloseUtils.parseTle(e.satelliteName, e.line1, e.line2)
        })
    }
}
