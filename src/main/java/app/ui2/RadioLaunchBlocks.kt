package app.ui2

import android.content.Context
import app.gateway.runBlock
import app.store.PreferenceKeys

/**
 * The RNode switch's launch block (`launch(scope, null, RestartRnodeService(...), 3)`, from
 * ToggleRadioLambda and MapScreenLambda kind 6): runs the first-commit [restartRnodeService] in
 * the coroutine it is started in.
 */
class RestartRnodeService(
    private val repository: PreferenceKeys,
    private val enabled: Boolean,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { restartRnodeService(repository, enabled, context) }
}
