/*
 * Starts track and marker polling only when autoRefresh is on. The polling runs while the
 * lifecycle is at least STARTED and is cancelled below that.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import net.talrofen.android.data.AppDatabase

private suspend fun startTrackRefresh(
    autoRefresh: Boolean,
    lifecycle: Lifecycle,
    database: AppDatabase,
    tracksState: MutableState<List<Any>>,
    mapState: MutableState<Map<String, MapMarkerData?>>,
) {
    if (!autoRefresh) return
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        refreshMapTracks(database, tracksState, mapState)
    }
}
