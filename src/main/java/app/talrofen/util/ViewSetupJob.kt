/*
 * Builds a view request for the owner's view, starts a panel-update collector when enabled, lets
 * the optional callback see the request, records it on the shared holder, then hands it to the
 * owner's attach.
 */
package app.talrofen.util

import app.config.ViewAttacher
import app.kit.ViewOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewSetupJob(
    val subtag: ViewOwner,
    val view: Function1Callback?,
    val context: TaggedHolder,
    val receiver: LinkStats
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(current: CoroutineScope): Nothing {
        val ownerView = subtag.view
        val attached = SendFrameTask(ownerView)
        val state = ViewRequest(ownerView, LinkStatsCallback(receiver), attached)
        if (ViewAttacher.enabled) {
            // Launched in the passed scope, so it is cancelled together with that scope.
            current.launch(block = PanelUpdateJob(context, attached))
        }
        view?.invoke(state)
        // Recorded before attach, so the request is visible while attach runs.
        context.activeRequest = state
        try {
            subtag.attach(state)
        } catch (e: Throwable) {
            // Cleared on failure so the holder keeps no request that failed to attach; the error
            // is rethrown.
            context.activeRequest = null
            throw e
        }
    }
}
