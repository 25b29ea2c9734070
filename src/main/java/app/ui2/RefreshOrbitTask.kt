/*
 * Fetches fresh orbit data while loading is true, warns by toast when fetchOrbits returns null,
 * then, if autoPredict is set, starts a pass prediction on whatever data the repository holds.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.orbit.TleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun refreshOrbitTask(
    context: Context,
    repository: TleRepository,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    autoPredict: MutableState<Boolean>,
    hours: MutableState<Boolean>,
    minElevation: MutableState<String?>,
    maxElevation: MutableLongState,
    passes: MutableState<String>,
    other: MutableIntState,
    count: FloatState,
    elapsed: FloatState,
    summary: MutableIntState,
    source: MutableState<List<Any>>
) {
    loading.value = true

    val kept = repository.fetchOrbits()

    loading.value = false

    // Null is the only failure result checked; the toast does not stop the function, so prediction
    // can still follow.
    if (kept == null) {
        Toast.makeText(
            context,
            "Could not download new orbit data; predicting with the data on the phone.",
            Toast.LENGTH_LONG
        ).show()
    }

    // Prediction is launched rather than awaited, so this function returns before passes and the
    // other forwarded states change; all nine states go to predictOrbitPasses unchanged.
    if (autoPredict.value) {
        scope.launch {
            predictOrbitPasses(
                repository,
                hours,
                minElevation,
                maxElevation,
                passes,
                other,
                count,
                elapsed,
                summary,
                source
            )
        }
    }
}
