package app.gateway

import app.sos.SosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Whether an SOS run is going on (SosManager's active run, neither ended nor cancelled), kept
 * up to date on [scope]: the service's `sosState`, which the health report reads as sosActive.
 */
fun sosActiveFlow(scope: CoroutineScope): StateFlow<Boolean> =
    SosManager.activeRun
        .map { run -> run?.isActive() == true }
        .stateIn(scope, SharingStarted.Eagerly, SosManager.activeRun.value?.isActive() == true)
