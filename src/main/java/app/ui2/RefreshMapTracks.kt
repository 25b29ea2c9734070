/*
 * Polls the track table and the map markers until cancelled, publishing both to Compose state on
 * each cycle.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.directory.MapMarkers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import net.talrofen.android.data.AppDatabase

internal suspend fun refreshMapTracks(
    database: AppDatabase,
    tracksState: MutableState<List<Any>>,
    mapState: MutableState<Map<String, MapMarkerData?>>,
) {
    while (true) {
        try {
            val cutoff = System.currentTimeMillis() - 86_400_000L // last 24h
            val freshTracks = withContext(Dispatchers.IO) {
                database.trackDao().getRecent(cutoff)
            }
            tracksState.value = freshTracks
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TextHelpers.logWarning("Could not read tracks: ", e.message.toString(), "MapScreen")
        }

        // Markers are refreshed even when the track read failed.
        val freshState = MapMarkers.currentMarkers()
        mapState.value = freshState

        // Poll again every 30 seconds
        delay(30_000)
    }
}
