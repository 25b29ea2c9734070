package app.ui2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.toggle
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.abs

/**
 * The Map tab (MapScreenContent2, MapPanels.MapScreen): a node's stored positions show as its marker (MarkerSyncer) and its
 * track (TrackPolylineUpdater), a zone saved on the "geofence" screen as its polygon
 * (GeofenceOverlayUpdater); "Centre on me" (ActionLambda kind 6) moves the map to this phone's
 * position, "Show everyone on the map" fits the node and the phone, "Zoom in" zooms in (ZoomAction 2);
 * the settings under the map turn the tracks off and keep only the picked nodes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MapScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun nodesTracksAndZonesShowAndTheButtonsMoveTheMap() {
        val now = System.currentTimeMillis()
        onIo {
            for ((at, lat, lon) in listOf(Triple(now - 600_000, 46.45, 7.2), Triple(now, 46.5, 7.25))) {
                AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
                    "INSERT INTO node_positions (timestamp, nodeId, nodeName, latitude, longitude, altitude) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf<Any>(at, 0x1234abcdL, "Ridge", lat, lon, 1500))
            }
        }
        // The zone form is centred on the phone's last known position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.4; longitude = 7.1; time = now
        })
        val service = Robolectric.buildService(GatewayService::class.java).create()
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "geofence")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Add zone")
            type(activity, "Name", "Ford")
            assertTrue(until { find(activity, "Centre: 46.40000, 7.10000", false) != null })
            click(activity, "Save zone")
            assertTrue(until { texts(activity).any { it.startsWith("Ford") } })

            click(activity, "Map")
            var map: MapView? = null
            assertTrue(until { map = find(activity.window.decorView); map != null })
            fun folders() = map!!.overlays.filterIsInstance<FolderOverlay>().flatMap { it.items }
            val marked = until(10_000) {
                folders().filterIsInstance<Marker>()
                    .any { it.title == "Ridge" && it.position.latitude == 46.5 && it.position.longitude == 7.25 }
            }
            assertTrue("overlays: ${map!!.overlays}", marked)
            assertTrue("no track", until { folders().filterIsInstance<Polyline>().any { it.title == "Track of Ridge" && it.actualPoints.size == 2 } })
            assertTrue("no zone", until { folders().filterIsInstance<Polygon>().any { it.title == "Ford" } })

            GatewayService.currentLocation.value = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 60.17; longitude = 24.94; time = System.currentTimeMillis()
            }
            // This phone's position shows as its own dot once the map has it.
            assertTrue(until { map!!.overlays.filterIsInstance<Marker>().any { it.position.latitude == 60.17 } })
            tap(activity, "Centre on me")
            assertTrue("centre: ${map!!.mapCenter}", until {
                abs(map!!.mapCenter.latitude - 60.17) < 0.01 && abs(map!!.mapCenter.longitude - 24.94) < 0.01
            })
            tap(activity, "Show everyone on the map")
            assertTrue("box: ${map!!.boundingBox}", until {
                map!!.boundingBox.contains(46.5, 7.25) && map!!.boundingBox.contains(60.17, 24.94)
            })
            val zoom = map!!.zoomLevelDouble
            tap(activity, "Zoom in")
            assertTrue("zoom: ${map!!.zoomLevelDouble}", until { map!!.zoomLevelDouble >= zoom + 1 })

            // The settings under the map: the tracks layer off, then only the picked nodes (none yet).
            click(activity, "Map settings ▼")
            toggle(activity, "Tracks, last 24 h")
            assertTrue(until { map!!.overlays.filterIsInstance<FolderOverlay>().none { f -> f.isEnabled && f.items.any { it is Polyline } } })
            toggle(activity, "Only the picked nodes")
            assertTrue(until { folders().none { it is Marker && it.title == "Ridge" } })
        }
        service.destroy()
    }

    /** Taps the map button read out as [label]. */
    private fun tap(activity: Activity, label: String) {
        described(activity.window.decorView, label).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** The clickable node whose content description reads [label] (a map button). */
    private fun described(view: View, label: String): SemanticsNode {
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else n.children.firstNotNullOfOrNull(::walk)
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) }
        }
        return checkNotNull(walk(root(view)!!.semanticsOwner.rootSemanticsNode)) { "no \"$label\" button" }
    }
}
