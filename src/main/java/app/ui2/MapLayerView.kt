@file:JvmName("MapLayerViewKt")

package app.ui2

import android.location.Location
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.db.MapTileSetup
import app.db.MarkerIconFactory
import app.directory.ByteUtils
import app.gateway.ActionLambda
import app.util4.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.concurrent.read
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.NodePosition
import net.talrofen.android.service.GatewayService
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker

/**
 * The map layer of the main screen (MeshRadioSettings.MapLayer): one osmdroid MapView (set up by
 * MapTileSetup), made once and kept while the layer stays composed, so the map keeps its place
 * between visits. It fills the screen while [shown]; otherwise it takes no room.
 *
 * It stands in for the map box of the lost map screen (MapScreenContent2, not built): every node's
 * newest position as a marker (MarkerSyncer), the last 24 h of positions as tracks
 * (TrackPolylineUpdater, read as refreshMapTracks reads them), this phone's position as a dot
 * (MarkerLocationUpdate), the first fit (MapCenterTask), and the buttons "Centre on me"
 * (ActionLambda kind 6), "Show everyone on the map" (HubTask kind 8), "Zoom in" and "Zoom out"
 * (ZoomAction 2 and 3), and the running gateway's geofence zones (GatewayService.geofenceMonitor) as
 * polygons (GeofenceOverlayUpdater), read again each time the map is shown. The settings panel below
 * the map is not wired here.
 */
@Composable
fun MapLayerView(shown: Boolean) {
    val context = LocalContext.current
    val density = context.resources.displayMetrics.density
    val trackFolder = remember { FolderOverlay() }
    val nodeFolder = remember { FolderOverlay() }
    val zoneFolder = remember { FolderOverlay() }
    val mapView = remember {
        MapTileSetup.init(context)
        MapView(context).apply {
            setTileSource(TileSourceFactory.MAPNIK)
            setMultiTouchControls(true)
            controller.setZoom(3.0)
            overlays.add(zoneFolder)
            overlays.add(trackFolder)
            overlays.add(nodeFolder)
        }
    }
    val myMarker = remember { Marker(mapView).apply { setVisible(false); mapView.overlays.add(this) } }
    val markers = remember { HashMap<Any, Any>() }
    val icons = remember { MarkerIconFactory(context.resources, 12 * density, 160 * density, density) }
    val names = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
    val database = remember(context) { AppDatabase.getInstance(context) }
    val nodeFlow = remember(database) { database.nodePositionDao().latestPerNode }
    val nodes = nodeFlow.collectAsState(initial = emptyList()).value
    val tracks = remember { mutableStateOf<List<NodePosition>>(emptyList()) }
    val myLocation = remember { mutableStateOf<Location?>(null) }
    val fitted = remember { mutableStateOf(false) }
    val zoomed = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { GatewayService.currentLocation.collect { myLocation.value = it } }
    LaunchedEffect(database) {
        // As refreshMapTracks: the last 24 h, read again every 30 s.
        while (true) {
            tracks.value = withContext(Dispatchers.IO) { database.trackDao().getRecent(System.currentTimeMillis() - 86_400_000L) }
            delay(30_000)
        }
    }
    LaunchedEffect(nodes) {
        (MarkerSyncer(nodes, markers, mapView, nodeFolder, icons, names as Any as L.b0_2, null)
            as Any as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(nodes, tracks.value) {
        (TrackPolylineUpdater(trackFolder, nodes, tracks.value, mapView, density, names as Any as L.b0_2, null)
            as Any as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(myLocation.value) {
        (MarkerLocationUpdate(myMarker, icons, mapView, myLocation as Any as L.b0_2, null)
            as Any as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(nodes, myLocation.value) {
        (MapCenterTask(nodes, mapView, myLocation as Any as runtime.MutableState, fitted as Any as runtime.MutableState,
            zoomed as Any as runtime.MutableState, null) as Any as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(shown) {
        val monitor = GatewayService.geofenceMonitor
        if (shown && monitor != null) {
            @Suppress("UNCHECKED_CAST")
            val zones = (monitor.transport as java.util.concurrent.locks.ReentrantReadWriteLock).read {
                ArrayList(monitor.lock as ArrayList<app.dispatch.GeofenceZone>)
            }
            (GeofenceOverlayUpdater(zoneFolder, zones, mapView, density, null)
                as Any as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
    DisposableEffect(mapView) {
        mapView.onResume()
        onDispose {
            mapView.onPause()
            mapView.onDetach()
        }
    }
    Box(modifier = if (shown) Modifier.fillMaxSize() else Modifier.size(0.dp)) {
        AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())
        if (shown) {
            Column(Modifier.align(Alignment.TopEnd).padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                MapButton("Centre on me", { ActionLambda(context, mapView, myLocation, 6).invoke() }) {
                    Icon(AppUtils.getMyLocationIcon() as Any as ImageVector, contentDescription = null)
                }
                MapButton("Show everyone on the map", {
                    // HubTask kind 8: every node, and this phone last when its position is known.
                    val points = nodes.map { GeoPoint(it.latitude, it.longitude) } +
                        listOfNotNull(myLocation.value?.let { GeoPoint(it.latitude, it.longitude) })
                    if (points.isEmpty()) {
                        Toast.makeText(context, "No positions to show yet.", Toast.LENGTH_SHORT).show()
                    } else {
                        ByteUtils.zoomToPoints(mapView, points, true)
                    }
                }) { Text("⤢") }
            }
            Column(Modifier.align(Alignment.BottomEnd).padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                MapButton("Zoom in", { ZoomAction(2, mapView).invoke() }) { Text("+") }
                MapButton("Zoom out", { ZoomAction(3, mapView).invoke() }) { Text("−") }
            }
        }
    }
}

/** One of the round buttons over the map (the lost ByteUtils.mapButton), read out as [description]. */
@Composable
private fun MapButton(description: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    SmallFloatingActionButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = description }, content = content)
}
