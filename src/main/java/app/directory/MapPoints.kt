package app.directory

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Brings [points] (a zone's outline) into view on [map]: one point is centred, several are fitted
 * with a margin. An empty list leaves the map as it is. A map not yet laid out is fitted once it is.
 */
fun setMapPoints(map: MapView, points: List<GeoPoint>, animate: Boolean) {
    if (points.isEmpty()) return
    val fit = {
        if (points.size == 1) {
            if (animate) map.controller.animateTo(points[0]) else map.controller.setCenter(points[0])
        } else {
            // 48 px of margin keeps the outline off the map's edges.
            map.zoomToBoundingBox(BoundingBox.fromGeoPointsSafe(points), animate, 48)
        }
    }
    if (map.isLayoutOccurred) {
        fit()
    } else {
        map.addOnFirstLayoutListener { _, _, _, _, _ -> fit() }
    }
}
