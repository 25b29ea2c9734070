/*
 * Fetches health scores and publishes them as a map from interface ID to score. Any failure other
 * than cancellation leaves the earlier map in place.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.dispatch.BridgeService
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the health-score snapshot into the map of interface ID to score.
 */
class LoadCountMap(
    private val fetcher: BridgeService,
    private val countsState: MutableState<Map<String, Int>>
) {
    suspend operator fun invoke() {
        val scores = try {
            fetcher.fetchHealthScores()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        try {
            // If two entries share an interface ID, the last one wins: [(a,1),(a,3)] gives {a=3}.
            countsState.value = scores.associateBy(
                { it.interfaceId },
                { it.score }
            )
        } catch (e: Exception) {
        }
    }
}
