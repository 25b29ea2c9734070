package app.ui2

import app.directory.RnsStack
import app.gateway.runBlock
import app.store.PreferenceKeys

/*
 * The launch blocks SatelliteRefreshAction builds (`X2.y_2.q(scope, null, new X(repo, stack, null), 3)`),
 * each running the first-commit suspend function of its kind in the coroutine it is started in
 * (as ActionLaunchBlocks.kt). The two functions with SatelliteRefreshAction's (PreferenceKeys, RnsStack?)
 * arguments are NoneStatusNotifier and StatusNotifier.
 */

/** SatelliteRefreshAction mode 0: stores the propagation node "none" ([NoneStatusNotifier]). */
class NoneStatusNotifier(
    private val prefs: PreferenceKeys,
    private val stack: RnsStack?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { NoneStatusNotifier(prefs, stack) }
}

/** SatelliteRefreshAction's other mode: clears the stored propagation node ([StatusNotifier]). */
class StatusRefreshTask(
    private val prefs: PreferenceKeys,
    private val stack: RnsStack?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { StatusNotifier(prefs, stack) }
}
