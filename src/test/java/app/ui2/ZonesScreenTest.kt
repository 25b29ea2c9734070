package app.ui2

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import app.dispatch.GeofenceZone
import app.dispatch.LatLon
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * "geofence": the zone form, centred on the phone's last position, adds a 500 m zone to the running
 * gateway's geofence monitor and the list shows it; its ✕ and Delete zone remove it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ZonesScreenTest {
    @Test
    fun aSavedZoneIsListedAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 60.0; longitude = 10.0; time = System.currentTimeMillis()
        })
        val service = Robolectric.buildService(GatewayService::class.java).create()
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "geofence")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Add zone")
            type(activity, "Name", "Ford")
            // The radius field's merged node reads its label and its caption (RadiusCaption).
            type(activity, "Radius in metresAbout 400 m across.", "500")
            assertTrue(until { find(activity, "Centre: 60.00000, 10.00000", false) != null })
            click(activity, "Save zone")
            assertTrue(texts(activity).toString(), until { texts(activity).any { it.startsWith("Ford") } })
            assertEquals("Zone added: Ford", ShadowToast.getTextOfLatestToast())
            val zone = (GatewayService.geofenceMonitor!!.lock as List<GeofenceZone>).single()
            // Index 0 of the circle is due north: 500 m is 0.0045° of latitude.
            assertEquals(60.0045, (zone.points[0] as LatLon).lat, 1e-4)

            click(activity, "✕")
            var dialog: android.view.View? = null
            assertTrue(until { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog?.let { find(it, "Delete zone") } != null })
            find(dialog!!, "Delete zone")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(until { find(activity, "No zones.", false) != null })
            assertTrue((GatewayService.geofenceMonitor!!.lock as List<*>).isEmpty())
        }
        service.destroy()
    }
}
