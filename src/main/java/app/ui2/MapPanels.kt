@file:JvmName("MapPanels")

package app.ui2

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.chat.ui.OfflineMapFinder
import app.db.MapTileSetup
import app.db.MarkerIconFactory
import app.db.NamedFile
import app.directory.ByteUtils
import app.directory.HubTask
import app.gateway.ActionLambda
import app.store.PreferenceKeys
import kotlin.concurrent.read
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.NodePosition
import net.talrofen.android.service.GatewayService
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker

/*
 * The Map tab: the first commit's map screen (MapScreenContent2: the map box with its buttons and
 * layer label, the settings panel below it) with the states and the map work that its lost parent
 * held, and the composables it calls that no file holds (ByteUtils.mapButton and
 * layerStylePicker, MeshRadioSettings.mapSettings).
 */

/**
 * The map layer of the main screen (MeshRadioSettings.MapLayer): one osmdroid MapView (set up by
 * MapTileSetup), made once and kept while the layer stays composed, so the map keeps its place
 * between visits; MapScreenContent2 fills the screen while [shown], otherwise it takes no room.
 * Its layers: every node's newest position as a marker (MarkerSyncer; while "Only the picked
 * nodes" is on, only the picked ones), the last 24 h of positions as tracks (TrackPolylineUpdater,
 * read as refreshMapTracks reads them), this phone's position as a dot (MarkerLocationUpdate) and
 * the running gateway's geofence zones (GeofenceOverlayUpdater), read again each time the map is
 * shown; the first fit is MapCenterTask's. "Centre on me" is ActionLambda kind 6, "Show everyone on
 * the map" HubTask kind 8. The layer label names the detailed map in use (OfflineMapFinder).
 */
@Composable
fun MapScreen(shown: Boolean) {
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
    // The settings panel's states: open or not, the zones, "only the picked nodes", the tracks, the picked nodes.
    val panelOpen = remember { mutableStateOf(false) }
    val showZones = remember { mutableStateOf(true) }
    val onlyPicked = remember { mutableStateOf(false) }
    val showTracks = remember { mutableStateOf(true) }
    val picked = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val layer = remember { mutableStateOf<NamedFile?>(null) }
    LaunchedEffect(Unit) { GatewayService.currentLocation.collect { myLocation.value = it } }
    LaunchedEffect(shown) {
        if (!shown) return@LaunchedEffect
        val file = mutableStateOf(PreferenceKeys(context).nameFlow.first())
        layer.value = withContext(Dispatchers.IO) {
            (OfflineMapFinder(context, file as Any as L.b0_2, null) as Any as suspend CoroutineScope.() -> Any?).invoke(this)
        } as NamedFile?
    }
    LaunchedEffect(database) {
        // As refreshMapTracks: the last 24 h, read again every 30 s.
        while (true) {
            tracks.value = withContext(Dispatchers.IO) { database.trackDao().getRecent(System.currentTimeMillis() - 86_400_000L) }
            delay(30_000)
        }
    }
    val onMap = if (onlyPicked.value) nodes.filter { it.nodeId in picked.value } else nodes
    LaunchedEffect(onMap) {
        (MarkerSyncer(onMap, markers, mapView, nodeFolder, icons, names as Any as L.b0_2, null)
            as Any as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(onMap, tracks.value) {
        (TrackPolylineUpdater(trackFolder, onMap, tracks.value, mapView, density, names as Any as L.b0_2, null)
            as Any as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(showTracks.value, showZones.value) {
        trackFolder.isEnabled = showTracks.value
        zoneFolder.isEnabled = showZones.value
        mapView.invalidate()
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
    val onCentre = remember(mapView) { ActionLambda(context, mapView, myLocation, 6) }
    val onShowAll = HubTask(nodes, myLocation.value, context, mapView, 8)
    val screen = MapScreenContent2(nodes, mapView, layer.value, onCentre, onShowAll, panelOpen as Any as app.runtime.MutableValue,
        showZones as Any as app.runtime.MutableValue, onlyPicked as Any as app.runtime.MutableValue,
        showTracks as Any as app.runtime.MutableValue, myLocation as Any as app.runtime.MutableValue,
        names as Any as app.runtime.MutableValue, picked as Any as app.runtime.MutableValue,
        mutableStateOf(TRACK_COLOR) as Any as app.runtime.MutableValue)
    Box(modifier = if (shown) Modifier.fillMaxSize().padding(8.dp) else Modifier.size(0.dp)) {
        BoxWithConstraints(Modifier.fillMaxSize()) { screen.invoke(this, currentComposer, 0) }
    }
}

/** The tracks' colour in the settings panel's legend (TrackPolylineUpdater draws them in the map accent). */
private const val TRACK_COLOR = 0xFF1E88E5

/** One of the round buttons over the map (ByteUtils.mapButton): [icon], read out as [description]. */
@Composable
fun MapButton(icon: Any, description: String, onClick: () -> Unit) {
    SmallFloatingActionButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = description }) {
        Icon(icon as ImageVector, contentDescription = null)
    }
}

/** The map's layer (ByteUtils.layerStylePicker): the detailed map in use, else the online map. */
@Composable
fun MapLayerLabel(layer: NamedFile?, modifier: Modifier) {
    Surface(modifier = modifier, shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f)) {
        Text(if (layer != null) "Detailed map: " + layer.name else "Online map", modifier = Modifier.padding(6.dp),
            style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The settings panel under the map (MeshRadioSettings.mapSettings): a header that opens and closes
 * it ([onToggle]), at most [maxHeightDp] high; the layer switches (zones, only the picked nodes,
 * tracks, with their legend in [trackColor]); this phone's position; every node, its switch
 * putting it among the picked ones, a long press showing it on the map ([onShow], MapScreenLambda 2).
 */
@Composable
fun MapSettingsPanel(
    open: Boolean, onToggle: () -> Unit, maxHeightDp: Float,
    showZones: Boolean, setShowZones: (Boolean) -> Unit,
    onlyPicked: Boolean, setOnlyPicked: (Boolean) -> Unit,
    showTracks: Boolean, setShowTracks: (Boolean) -> Unit,
    location: Location?, nodes: List<NodePosition>, names: Map<Any, Any>,
    picked: Set<Long>, setPicked: (Set<Long>) -> Unit, onShow: (NodePosition) -> Unit,
    trackColor: Long,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            if (open) "Map settings ▲" else "Map settings ▼",
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall,
        )
        if (!open) return@Column
        Column(modifier = Modifier.fillMaxWidth().heightIn(max = maxHeightDp.dp).verticalScroll(rememberScrollState())) {
            LayerSwitch("Zones", showZones, setShowZones)
            LayerSwitch("Only the picked nodes", onlyPicked, setOnlyPicked)
            LayerSwitch("Tracks, last 24 h", showTracks, setShowTracks, Color(trackColor))
            if (location != null) LocationLines(location)
            val now = System.currentTimeMillis()
            for (node in nodes) {
                NodePositionRow(ByteUtils.nodeDisplayName(node, names), node, node.nodeId in picked, now - node.timestamp > 900_000L,
                    { on -> setPicked(if (on) picked + node.nodeId else picked - node.nodeId) }, { onShow(node) })
            }
        }
    }
}

@Composable
private fun LayerSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit, color: Color = Color.Unspecified) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), color = color)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
