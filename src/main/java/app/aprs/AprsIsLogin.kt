@file:JvmName("AprsIsLogin")

package app.aprs

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket

/** Software name and version sent in the APRS-IS login line. */
const val APRS_IS_SOFTWARE = "TalroFen"
const val APRS_IS_VERSION = "2.27.0"

/**
 * The APRS-IS passcode of a callsign (the SSID is ignored): the well-known hash over the upper-case
 * base call, seed 0x73e2, characters xored in pairs (high byte, low byte), 15 bits kept.
 */
fun aprsPasscode(callsign: String): Int {
    val call = callsign.substringBefore('-').uppercase()
    var hash = 0x73e2
    var i = 0
    while (i < call.length) {
        hash = hash xor (call[i].code shl 8)
        if (i + 1 < call.length) hash = hash xor call[i + 1].code
        i += 2
    }
    return hash and 0x7fff
}

/** "user CALL pass NNNNN vers TalroFen 2.27.0[ filter F]": the first line a client sends. */
@JvmOverloads
fun loginLine(callsign: String, passcode: Int, filter: String = ""): String {
    val line = "user $callsign pass $passcode vers $APRS_IS_SOFTWARE $APRS_IS_VERSION"
    return if (filter.isBlank()) line else "$line filter $filter"
}

/**
 * Connects client to an APRS-IS server and logs in, then runs its read loop on the IO dispatcher
 * until the server closes, a read fails, or [stop] is called. The state goes Connecting, then
 * Connected once the server's "# logresp" line arrives (client.closed tells whether it said
 * "verified"), then Disconnected or Error. Server "#" lines before the logresp are only logged.
 */
@JvmOverloads
fun connect(
    client: AprsIsClient,
    scope: CoroutineScope,
    host: String,
    port: Int,
    callsign: String,
    passcode: Int = aprsPasscode(callsign),
    filter: String = "",
): Job {
    client.mutableState.set(null, ConnectionState.Connecting)
    client.running = true
    client.closed = false
    return scope.launch(Dispatchers.IO) {
        try {
            val socket = Socket()
            socket.connect(InetSocketAddress(host, port), 10_000)
            // The login answer must come within 30 s; afterwards the read blocks until a line or
            // the close from stop().
            socket.soTimeout = 30_000
            socket.keepAlive = true
            client.socket = socket
            val writer = PrintWriter(OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8), true)
            client.writer = writer
            val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
            writer.print(loginLine(callsign, passcode, filter) + "\r\n")
            writer.flush()
            Log.i("AprsIsClient", "Login sent to $host:$port as $callsign")
            while (true) {
                val line = reader.readLine() ?: throw IOException("Connection closed before login reply")
                if (line.startsWith("# logresp")) {
                    // "# logresp N0CALL verified, server T2X"; " unverified" does not match " verified".
                    client.closed = line.contains(" verified")
                    Log.i("AprsIsClient", "Server: $line")
                    break
                }
                Log.d("AprsIsClient", "Server: $line")
            }
            socket.soTimeout = 0
            client.mutableState.set(null, ConnectionState.Connected)
            AprsIsClient.readLoop(client, reader)
            client.disconnect()
        } catch (e: Exception) {
            if (client.running) {
                Log.e("AprsIsClient", "Connect failed: " + e.message)
                client.mutableState.set(null, ConnectionState.Error)
            }
            client.disconnect()
        }
    }
}

/** Ends the read loop quietly and closes the connection; the state becomes Disconnected. */
fun stop(client: AprsIsClient) {
    client.running = false
    client.disconnect()
    client.mutableState.set(null, ConnectionState.Disconnected)
}
