package app.ui2

import androidx.compose.runtime.MutableState
import app.dispatch.BridgeService

/**
 * The settings screen's health-score effect (SettingsScreenLambda.healthScorer's LaunchedEffect):
 * loads the bridge's scores into the screen's map of interface ID to score ([LoadCountMap]). The
 * state comes typed by the caller's name for MutableState, so it is taken as Any.
 */
@Suppress("UNCHECKED_CAST")
class HealthScoreEffect(
    private val bridge: BridgeService,
    private val scores: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        LoadCountMap(bridge, scores as MutableState<Map<String, Int>>).invoke()
    }
}
