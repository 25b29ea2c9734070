/*
 * Waits on an AwaitCallback through the coroutine context's lookup, then feeds the holder's event
 * flow into a kind-0 RnsPacketSink.
 */
package app.talrofen.util

import app.runtime.AwaitCallback
import app.runtime.ContextLookup
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class PanelUpdateJob(val launch: TaggedHolder, val subtag: SendFrameTask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContextLookup.of(coroutineContext).await(AwaitCallback(EmptyCallback, 0))
        // If eventFlow() returns null, nothing is collected and the job ends.
        launch.eventFlow()?.collect(RnsPacketSink(subtag, 0))
    }
}
