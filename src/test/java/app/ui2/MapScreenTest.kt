package app.ui2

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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.math.abs

/**
 * The Map tab (MapLayerView): a node's stored position shows as its marker on the osmdroid map
 * (MarkerSyncer), and "Centre on me" (ActionLambda kind 6) moves the map to this phone's position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MapScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun storedNodeIsMarkedAndCentreOnMeMovesTheMap() {
        onIo {
            AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
                "INSERT INTO node_positions (timestamp, nodeId, nodeName, latitude, longitude, altitude) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(System.currentTimeMillis(), 0x1234abcdL, "Ridge", 46.5, 7.25, 1500))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Map")
            var map: MapView? = null
            assertTrue(until { map = find(activity.window.decorView); map != null })
            val marked = until(10_000) {
                map!!.overlays.filterIsInstance<FolderOverlay>().flatMap { it.items }.filterIsInstance<Marker>()
                    .any { it.title == "Ridge" && it.position.latitude == 46.5 && it.position.longitude == 7.25 }
            }
            assertTrue("overlays: ${map!!.overlays}", marked)

            GatewayService.currentLocation.value = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 60.17; longitude = 24.94; time = System.currentTimeMillis()
            }
            // This phone's position shows as its own dot once the map has it.
            assertTrue(until { map!!.overlays.filterIsInstance<Marker>().any { it.position.latitude == 60.17 } })
            val centre = described(activity.window.decorView, "Centre on me")
            centre.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue("centre: ${map!!.mapCenter}", until {
                abs(map!!.mapCenter.latitude - 60.17) < 0.01 && abs(map!!.mapCenter.longitude - 24.94) < 0.01
            })
        }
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
