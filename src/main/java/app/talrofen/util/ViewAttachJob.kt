/*
 * Calls runWithOwner with the stats and launch job; its Nothing return means it ends only by
 * exception or cancellation.
 */
package app.talrofen.util

import app.kit.runWithOwner
import kotlinx.coroutines.CoroutineScope

class ViewAttachJob(val receiver: LinkStats, val openScratchHolder: ViewLaunchJob) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing = runWithOwner(receiver, openScratchHolder)
}
