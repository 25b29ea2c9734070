package rns

import android.util.Log
import framing.FrameCodec
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reticulum TCP client interface: one TCP connection (TLS when asked) to a remote node, each
 * packet framed as HDLC ([FrameCodec]) as Reticulum's TCP interfaces do. Received packets come
 * out of [incoming], which closes when the connection ends; the read loop runs on [scope].
 */
class RnsTcpClient(private val scope: CoroutineScope) {

    private val packets = Channel<ByteArray>(Channel.BUFFERED)

    /** The packets received from the remote node; closed when the connection ends. */
    val incoming: ReceiveChannel<ByteArray> get() = packets

    @Volatile
    private var socket: Socket? = null

    @Volatile
    private var out: OutputStream? = null

    /** True while the connection is open. */
    val isConnected: Boolean get() = socket?.isClosed == false

    /**
     * Connects to [host]:[port] and starts reading. With [useTls] the connection is wrapped in TLS
     * by [sslFactory] (client certificates) or, when null, by the platform's default factory; the
     * server's certificate is checked against [host]. Throws when the connection or handshake fails.
     */
    suspend fun connect(host: String, port: Int, useTls: Boolean, sslFactory: SSLSocketFactory?) {
        val s = withContext(Dispatchers.IO) { open(host, port, useTls, sslFactory) }
        socket = s
        out = s.getOutputStream()
        scope.launch(Dispatchers.IO) { readLoop(s) }
    }

    private fun open(host: String, port: Int, useTls: Boolean, sslFactory: SSLSocketFactory?): Socket {
        val plain = Socket()
        try {
            plain.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
            plain.tcpNoDelay = true
            plain.keepAlive = true
            if (!useTls) return plain
            val factory = sslFactory ?: SSLSocketFactory.getDefault() as SSLSocketFactory
            val tls = factory.createSocket(plain, host, port, true) as SSLSocket
            tls.sslParameters = tls.sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
            tls.startHandshake()
            return tls
        } catch (e: IOException) {
            try { plain.close() } catch (_: IOException) {}
            throw e
        }
    }

    /** Reads HDLC frames until the stream ends or fails, then closes the connection and [incoming]. */
    private suspend fun readLoop(s: Socket) {
        val frame = ByteArray(MAX_FRAME)
        var length = 0
        var inFrame = false
        var escape = false
        val buffer = ByteArray(4096)
        try {
            val input = s.getInputStream()
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                for (i in 0 until read) {
                    var b = buffer[i].toInt() and 0xff
                    if (inFrame && b == FrameCodec.FLAG) {
                        // End of a frame; an empty one (two flags in a row) carries nothing.
                        inFrame = false
                        if (length > 0) packets.send(frame.copyOf(length))
                    } else if (b == FrameCodec.FLAG) {
                        inFrame = true
                        length = 0
                        escape = false
                    } else if (inFrame && length < MAX_FRAME) {
                        if (b == FrameCodec.ESC) {
                            escape = true
                            continue
                        }
                        if (escape) {
                            b = b xor FrameCodec.ESC_MASK
                            escape = false
                        }
                        frame[length++] = b.toByte()
                    }
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "RNS TCP connection lost: ${e.message}")
        } catch (_: ClosedSendChannelException) {
            // closed from outside: nothing more to deliver
        } finally {
            close()
        }
    }

    /** Sends one packet; false (and the connection closed) when it can't be written. */
    fun send(packet: ByteArray): Boolean {
        val stream = out ?: return false
        return try {
            synchronized(stream) {
                stream.write(FrameCodec.encode(packet))
                stream.flush()
            }
            true
        } catch (e: IOException) {
            Log.w(TAG, "RNS TCP send failed: ${e.message}")
            close()
            false
        }
    }

    /** Closes the connection and [incoming]. */
    fun close() {
        val s = socket
        out = null
        try { s?.close() } catch (_: IOException) {}
        packets.close()
    }

    companion object {
        private const val TAG = "RnsTcpClient"
        private const val CONNECT_TIMEOUT_MS = 15_000

        /** Largest packet taken from a frame; longer frames are cut, as in ClientLoop. */
        const val MAX_FRAME = 262144
    }
}
