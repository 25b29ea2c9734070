/*
 * Each change of SosManager.handle restarts the delivery observation through transformLatest.
 * collectLatest cancels an unfinished notification step when a newer value arrives.
 */
package app.sos

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

internal class PrefixSyncJob(
    private val item: Settings2,
    private val service: SosManager,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        SosManager.handle
            .transformLatest(PrefixMessageCollector(target = item, service = service)::collect)
            .collectLatest(
                SosNotificationLambda(
                    service, null,
                ) as suspend (Any?) -> Unit
            )
    }
}
