package app.directory

import android.util.Log
import app.mesh.rns.MeshInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Drains one interface's send queue (made by Transport.transmit): each packet goes out on the
 * interface in the order it was queued. A failed send is logged and the next packet is sent; the
 * writer ends when the queue is closed or the scope is cancelled.
 */
class InterfaceWriter(
    private val queue: Any?,
    private val iface: MeshInterface,
    private val ifaceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val packets = queue as ReceiveChannel<ByteArray>
        for (raw in packets) {
            val failure: Any? = try {
                iface.sendPacket(raw)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.toString()
            }
            if (failure != null) {
                Log.w("RnsStack", "send on $ifaceId failed: $failure")
            }
        }
    }
}
