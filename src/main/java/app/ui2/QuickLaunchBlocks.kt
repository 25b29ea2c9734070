package app.ui2

import app.gateway.runBlock
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ble.ClientSession
import app.orbit.TleRepository
import app.store.PreferenceKeys

/*
 * More launch blocks (`BuildersKt.launch(scope, null, new X(args..., null), 3)`), as in
 * ActionLaunchBlocks.kt: each runs one suspend function of this package in the coroutine it is
 * started in; the completion the Java caller passes (always null) is not used.
 */

/** ToggleActionLambda kind 0: stores switch flag 1 ([ToggleFlagSetter]). */
class ToggleFlagSetter(
    private val store: ClientSession,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { ToggleFlagSetter(store, enabled) }
}

/** ToggleActionLambda's other kinds: store switch flag 2 ([IndexedFlagSetter]). */
class IndexedFlagSetter(
    private val store: ClientSession,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { IndexedFlagSetter(store, enabled) }
}

/**
 * ApplySettingsCoroutine: predicts the satellite passes ([predictOrbitPasses]). The states come
 * under the Java caller's names for the library types, so they are taken untyped and cast.
 */
class PredictOrbitPasses(
    private val predictor: TleRepository,
    private val loadingState: Any,
    private val errorState: Any,
    private val timeState: Any,
    private val statusState: Any,
    private val orbitHours: Any,
    private val minElevation: Any,
    private val maxElevation: Any,
    private val passesState: Any,
    private val resultState: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) {
            predictOrbitPasses(
                predictor, loadingState as MutableState<Boolean>, errorState as MutableState<String?>,
                timeState as MutableLongState, statusState as MutableState<String>, orbitHours as MutableIntState,
                minElevation as FloatState, maxElevation as FloatState, passesState as MutableIntState,
                resultState as MutableState<List<Any>>,
            )
        }
}

/** SaveSettingsAction's RNS TCP kind: stores the two fields as they are typed ([syncDeviceState]). */
class SyncDeviceState(
    private val repository: PreferenceKeys,
    private val commandState: Any,
    private val targetState: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { syncDeviceState(repository, commandState as MutableState<String>, targetState as MutableState<String>) }
}

/** ContactPickResultHandler: saves the SOS contacts that the contact check accepted ([saveItems]). */
class SaveContactJob(
    private val repository: PreferenceKeys,
    private val check: app.util3.NavHostHelper,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { saveItems(repository, check as app.util3.Outcome) }
}
