package app.orbit

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "passes" route lists the coming passes over the phone's last known place, from the newer of
 * the cached and the bundled element sets: offline with nothing downloaded, the bundled file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PassesScreenTest {
    @Test
    fun thePassesRouteListsTheComingPassesOverTheLastKnownPlace() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing was downloaded (the database outlives a test: empty its cache).
        Thread { runBlocking { AppDatabase.getInstance(app).tleCacheDao().deleteAll() } }.apply { start(); join() }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val place = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 47.37; longitude = 8.54; altitude = 400.0; time = System.currentTimeMillis()
        }
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, place)

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "passes")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            // A row: "IRIDIUM 1xx: Wed 14:05 - Wed 14:15, peak 34°".
            val row = Regex("IRIDIUM 1\\d\\d: \\w+ \\d\\d:\\d\\d - \\w+ \\d\\d:\\d\\d, peak \\d+°")
            var rows = emptyList<String>()
            assertTrue(until(15_000) { rows = texts(controller.get()).filter { row.matches(it) }; rows.isNotEmpty() })
            // Polar orbits pass over a mid-latitude place many times a day.
            assertTrue(rows.toString(), rows.size > 10)
        }
    }
}
