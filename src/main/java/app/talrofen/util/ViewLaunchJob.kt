/*
 * For a given owner, opens a child coroutine scope and runs a ViewSetupJob in it, so anything that
 * job launches is cancelled with it.
 */
package app.talrofen.util

import app.kit.ViewOwner
import kotlinx.coroutines.coroutineScope

class ViewLaunchJob(val callback: Function1Callback?, val pinParameters: TaggedHolder, val func: LinkStats) : suspend (ViewOwner) -> Nothing {
    override suspend fun invoke(owner: ViewOwner): Nothing =
        coroutineScope<Nothing>(ViewSetupJob(owner, callback, pinParameters, func))
}
