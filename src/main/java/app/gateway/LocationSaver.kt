package app.gateway

import android.location.Location
import net.talrofen.android.data.NodePosition
import net.talrofen.android.service.GatewayService

/** Persists a single location fix locally, then hands the fix on to the service. */
internal suspend fun GatewayService.saveLocation(loc: Location) {
    // The fix is stored under the fixed node name "Phone", with altitude cut to whole metres.
    db.nodePositionDao().insert(
        NodePosition(0L, "Phone", loc.latitude, loc.longitude, loc.altitude.toInt())
    )
    // This runs only after the insert returns, so a failing insert skips the service update.
    updateLocation(loc)
}
