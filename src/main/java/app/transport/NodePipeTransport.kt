package app.transport

import app.ble.ClientSession
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/** The node's serial pipe to its modem (the session's PIPE characteristic) as a [ModemTransport]. */
fun ClientSession.asModemTransport(): ModemTransport = NodePipeTransport(this)

/**
 * Reads come from the session's ring buffer (filled by PIPE notifications); writes go out through
 * its chunked stream, which refuses them while the node doesn't give this phone the modem.
 */
class NodePipeTransport(private val session: ClientSession) : ModemTransport {

    override val incoming: Flow<ByteArray> = flow {
        val input = session.socket.input
        val buffer = ByteArray(512)
        while (true) {
            // Blocks until bytes arrive; -1 once the socket is closed (the link dropped). Cancelling the
            // collector interrupts the read, so a driver that lets the modem go leaves no reader behind.
            val n = runInterruptible { input.read(buffer, 0, buffer.size) }
            if (n < 0) break
            if (n > 0) emit(buffer.copyOf(n))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun write(data: ByteArray): Boolean = withContext(Dispatchers.IO) {
        try {
            val output = session.socket.output
            output.write(data, 0, data.size)
            output.flush()
            true
        } catch (e: IOException) {
            // The node holds the modem, or a chunk was not acknowledged.
            false
        }
    }

    /**
     * The pipe stays open: it is the session's, closed when the node link drops (BleNodeManager), and
     * a driver that gave the modem up takes it again over a new transport (IridiumLinkRetry).
     */
    override fun close() {
    }
}
