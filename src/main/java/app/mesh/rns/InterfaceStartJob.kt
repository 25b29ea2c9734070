package app.mesh.rns

import app.talrofen.util.RnsPacketSink

/**
 * Runs the owner's service flow into an RnsPacketSink as a launchable job.
 */
class InterfaceStartJob(
    private val owner: MeshFragmenter
) {
    suspend fun run() {
        // Collects until the coroutine is cancelled; never returns normally
        (this.owner.service.outgoingPacketsFlow as kotlinx.coroutines.flow.SharedFlow<Any?>).collect(RnsPacketSink(this.owner, 2))
    }
}
