package app.orbit

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.directory.ByteUtils
import app.store.PreferenceKeys
import app.store.settingsDataStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import net.talrofen.android.service.GatewayService
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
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

    @Test
    fun theServiceRefreshesTheElementSetsFromTheTleUrlServer() {
        val app = RuntimeEnvironment.getApplication()
        val served = app.assets.open("tle/iridium-next.3le").bufferedReader().readLines().take(9).joinToString("\n")
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/iridium.3le") { exchange ->
            val body = served.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.TLE_URL] = "http://127.0.0.1:${server.address.port}/iridium.3le" } }
            val controller = Robolectric.buildService(GatewayService::class.java, Intent(app, GatewayService::class.java)).create()
            val deadline = System.currentTimeMillis() + 15_000
            var names = cachedNames(controller.get())
            while (names.isEmpty() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
                names = cachedNames(controller.get())
            }
            assertEquals(listOf("IRIDIUM 100", "IRIDIUM 101", "IRIDIUM 102"), names)
            controller.destroy()
            // The database outlives the test: the other test starts from an empty cache.
            Executors.newSingleThreadExecutor().submit { runBlocking { controller.get().db.tleCacheDao().deleteAll() } }.get()
        } finally {
            server.stop(0)
        }
    }

    private fun cachedNames(service: GatewayService): List<String> {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<List<String>> { runBlocking { service.db.tleCacheDao().getAll().map { it.name }.sorted() } }.get()
        } finally {
            worker.shutdown()
        }
    }
}
