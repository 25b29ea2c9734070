package app.aprs

import java.io.DataInputStream
import java.io.InputStream
import java.net.SocketTimeoutException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The KISS TNC link: a TNC on loopback, frames both ways with KISS escapes. */
@RunWith(RobolectricTestRunner::class)
class KissConnectionTest {
    private fun address(call: String, ssid: Int, last: Boolean): ByteArray =
        (call.padEnd(6).map { (it.code shl 1).toByte() } + (0x60 or (ssid shl 1) or (if (last) 1 else 0)).toByte())
            .toByteArray()

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun aTncFrameReachesTheGatewayAndASentFrameIsKissEscaped() = runBlocking {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { tnc ->
            val received = LinkedBlockingQueue<Ax25Frame>()
            val kiss = KissConnection(CoroutineScope(Dispatchers.IO))
            kiss.onMessage = { frame -> received.add(frame as Ax25Frame) }
            kiss.connect(tnc.localPort, "127.0.0.1")
            tnc.accept().use { peer ->
                peer.soTimeout = 5000
                // An info field holding FEND and FESC, which the TNC sends escaped.
                val info = bytes('>'.code, 0xC0, 'x'.code, 0xDB)
                val ax25 = address("APRS", 0, false) + address("N0CALL", 7, true) + bytes(0x03, 0xF0) + info
                // FEND, data command, addresses + control + PID, the info escaped, FEND.
                val escapedInfo = bytes('>'.code, 0xDB, 0xDC, 'x'.code, 0xDB, 0xDD)
                peer.getOutputStream().write(bytes(0xC0, 0x00) + ax25.copyOf(16) + escapedInfo + bytes(0xC0))
                val frame = received.poll(5, TimeUnit.SECONDS)
                assertNotNull("the TNC's frame reaches onMessage", frame)
                assertEquals("N0CALL", frame!!.source.call)
                assertEquals(7, frame.source.ssid)
                assertEquals("APRS", frame.destination.call)
                assertArrayEquals(info, frame.info)

                val deadline = System.currentTimeMillis() + 5000
                while (!kiss.isConnected && System.currentTimeMillis() < deadline) Thread.sleep(20)
                kiss.sendFrame(bytes(0x41, 0xC0, 0xDB))
                val wire = ByteArray(8)
                DataInputStream(peer.getInputStream()).readFully(wire)
                assertArrayEquals(bytes(0xC0, 0x00, 0x41, 0xDB, 0xDC, 0xDB, 0xDD, 0xC0), wire)
            }
        }
    }

    @Test
    fun aQuietLinkStaysConnectedAndReadsOn() {
        val received = LinkedBlockingQueue<Ax25Frame>()
        val kiss = KissConnection(CoroutineScope(Dispatchers.IO))
        kiss.onMessage = { frame -> received.add(frame as Ax25Frame) }
        kiss.running = true
        val ax25 = address("APRS", 0, false) + address("N0CALL", 0, true) + bytes(0x03, 0xF0, '>'.code)
        val wire = bytes(0xC0, 0x00) + ax25 + bytes(0xC0)
        // The socket's read timeout fires once on the quiet link before the TNC's frame comes.
        val stream = object : InputStream() {
            var next = -1
            override fun read(): Int {
                if (next++ < 0) throw SocketTimeoutException("Read timed out")
                return if (next <= wire.size) wire[next - 1].toInt() and 0xFF else -1
            }
        }
        KissConnection.readLoop(kiss, stream)
        assertEquals("N0CALL", received.poll()?.source?.call)
    }
}
