/*
 * Predicts satellite passes for a time window around now and publishes loading, data age, source
 * and results to Compose state. It picks the best element sets and stops early with an error when
 * there are none. Otherwise the pass computation runs on the Default dispatcher and its list
 * becomes the result. Any exception becomes an error message, and loading is cleared on every exit
 * path.
 */
package app.ui2

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.orbit.TleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun predictOrbitPasses(
    predictor: TleRepository,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    timeState: MutableLongState,
    statusState: MutableState<String>,
    orbitHours: MutableIntState,
    minElevation: FloatState,
    maxElevation: FloatState,
    passesState: MutableIntState,
    resultState: MutableState<List<Any>>,
) {
    loadingState.value = true
    errorState.value = null
    try {
        val tleSet = predictor.pickBestTles()
        val tles = tleSet.tles
        // Age and source are published before the empty check, so they show even when there is no
        // data.
        timeState.longValue = app.orbit.TleSet.ageSeconds(tleSet)
        statusState.value = tleSet.source.name
        if (tles.isEmpty()) {
            errorState.value =
                "No orbit data. Tap Refresh TLEs when online."
            // Cleared here because the early return skips the reset at the end.
            loadingState.value = false
            return
        }

        // Time window centred on now, spanning the selected number of hours
        val nowSec = System.currentTimeMillis() / 1000
        // The hours are split evenly around now; for 24 hours, 24 * 3600 / 2 = 43200 seconds on
        // each side.
        val fromSec = nowSec - orbitHours.intValue * 3600L / 2
        val toSec = nowSec + orbitHours.intValue * 3600L / 2
        // The passes of every element set for the observer position in the two states, at most
        // passesState of them (ComputeDeliveryWindowsCoroutine), computed off the main thread.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val result =
            withContext(
                Dispatchers.Default,
                ComputeDeliveryWindowsCoroutine(
                    tles, fromSec, toSec,
                    minElevation as runtime.FloatState, maxElevation as runtime.FloatState,
                    passesState as runtime.MutableIntState, null,
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Any>,
            )
        resultState.value = result
    } catch (e: Exception) {
        errorState.value = "Prediction failed: ${e.message}"
    }
    loadingState.value = false
}
