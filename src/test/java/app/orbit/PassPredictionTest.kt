package app.orbit

import app.directory.ByteUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Offline, the bundled element sets seed the cache and predict the passes over a place (SGP4). */
@RunWith(RobolectricTestRunner::class)
class PassPredictionTest {
    @Test
    fun withNoDownloadTheBundledSetsAreCachedAndPredictPassesOverAPlace() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = TleRepository(AppDatabase.getInstance(app), BundledTleSource(app))
        val tles = withContext(Dispatchers.IO) { repository.loadTles() }
        assertTrue(tles.size > 10)
        assertTrue(tles.all { Regex("IRIDIUM 1\\d\\d").matches(it.name) })
        // The cache was seeded: the best set now comes from it, and it misses no satellite.
        assertEquals(tles.size, repository.pickBestTles().tles.size)
        assertTrue(!repository.isCacheMissingSatellites())

        val from = tles.maxOf { it.epochSeconds }
        val passes = tles.flatMap { ByteUtils.predictPasses(it, 47.37, 8.54, 0.4, from, from + 86_400, 10.0) }
        // Polar orbits pass over a mid-latitude place many times a day.
        assertTrue(passes.size > 20)
        for (pass in passes) {
            assertTrue(pass.aosUnix in from..from + 86_400 && pass.aosUnix < pass.losUnix)
            assertTrue(pass.peakElevDeg >= 10.0 && pass.peakElevDeg <= 90.0)
            // A low orbit crosses the sky in minutes.
            assertTrue(pass.durationMin > 0.5 && pass.durationMin < 16.0)
        }
    }
}
