@file:JvmName("MapLayerViewKt")

package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.db.MapTileSetup
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.MapView

/**
 * The map layer of the main screen (MeshRadioSettings.MapLayer): one osmdroid MapView (set up by
 * MapTileSetup), made once and kept while the layer stays composed, so the map keeps its place
 * between visits. It fills the screen while [shown]; otherwise it takes no room. Only the map
 * itself: the markers, tracks and settings panel of the map screen (MapScreenContent2) are not
 * wired here.
 */
@Composable
fun MapLayerView(shown: Boolean) {
    val context = LocalContext.current
    val mapView = remember {
        MapTileSetup.init(context)
        MapView(context).apply {
            setTileSource(TileSourceFactory.MAPNIK)
            setMultiTouchControls(true)
            controller.setZoom(3.0)
        }
    }
    DisposableEffect(mapView) {
        mapView.onResume()
        onDispose {
            mapView.onPause()
            mapView.onDetach()
        }
    }
    AndroidView(factory = { mapView }, modifier = if (shown) Modifier.fillMaxSize() else Modifier.size(0.dp))
}
