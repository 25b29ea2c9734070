/*
 * Sends the packets queued on the channel one by one, in order, on a single interface, until the
 * channel is closed and empty. A non-null result from sendPacket, or a thrown exception's message,
 * is logged, and the loop continues.
 */
package app.directory

import android.util.Log
import app.mesh.rns.MeshInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** Sends every packet from [channel] on [interfaceRef], logging failures without stopping. */
class PacketSendJob(
    val channel: Channel<ByteArray>,
    val interfaceRef: MeshInterface,
    val interfaceName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (packet in channel) {
            val error = try {
                interfaceRef.sendPacket(packet)
            } catch (e: Exception) {
                // An exception with no message is logged as "send failed".
                e.message ?: "send failed"
            }
            if (error != null) {
                Log.w("RnsStack", "send on $interfaceName failed: $error")
            }
        }
    }
}
