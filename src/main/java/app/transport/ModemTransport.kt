package app.transport

import android.bluetooth.BluetoothSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.UUID

/**
 * A byte pipe to a modem: a Bluetooth SPP (RFCOMM) socket, or the node's serial pipe. The modem
 * drivers (Destination for the 9603, ModemLink for the 9704) speak their protocol over it.
 */
interface ModemTransport {
    /** Bytes as they arrive from the modem; the flow ends when the pipe closes. */
    val incoming: Flow<ByteArray>

    /** Writes [data] to the modem; false when the pipe refuses the write. */
    suspend fun write(data: ByteArray): Boolean

    fun close()
}

/** A modem reached over a Bluetooth Serial Port Profile socket. */
class SppSocketTransport(private val socket: BluetoothSocket) : ModemTransport {

    override val incoming: Flow<ByteArray> = flow {
        val input = socket.inputStream
        val buffer = ByteArray(512)
        while (true) {
            val n = try {
                input.read(buffer)
            } catch (e: IOException) {
                -1
            }
            // A read of -1 (or a failed read) means the socket closed.
            if (n < 0) break
            if (n > 0) emit(buffer.copyOf(n))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun write(data: ByteArray): Boolean = withContext(Dispatchers.IO) {
        try {
            socket.outputStream.write(data)
            socket.outputStream.flush()
            true
        } catch (e: IOException) {
            false
        }
    }

    override fun close() {
        try {
            socket.close()
        } catch (_: IOException) {
        }
    }

    companion object {
        /** The well-known Serial Port Profile service id. */
        @JvmField
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
