package app.aprs

import android.location.Location
import android.location.LocationManager
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.settingsDataStore
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Socket
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import standin.aprsis.AprsIs
import standin.kisstnc.KissTnc

/**
 * APRS on in the settings as the APRS screen stores them (call N0GW, SSID 10), started by
 * GatewayService, over the APRS-IS stand-in (a peer N0CALL-5 logged in beside the gateway) or a KISS TNC.
 */
@RunWith(RobolectricTestRunner::class)
class AprsGatewayTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = AprsIs()
    private var controller: ServiceController<GatewayService>? = null

    @After
    fun stop() {
        controller?.destroy()
        server.close()
    }

    @Test
    fun theGatewayLogsInToAprsIsAndBeaconsItsPosition() {
        assertEquals("user N0GW-10 pass ${aprsPasscode("N0GW")} vers TalroFen 2.27.0", start("is", server.port()))
        fix(0f)
        assertEquals("N0GW-10>APMSHT,TCPIP*:!4903.50N/07201.75W-TalroFen gateway", heard(25_000) { it.contains(":!") })
    }

    @Test
    fun aDirectedMessageIsRetriedEvery30sUntilItsAckEndsIt() {
        start("is", server.port())
        val peer = Peer()
        val tracker = await { GatewayService.aprsMessageTracker }
        val id = tracker.send("N0CALL-5", "Camp at the ridge")
        val item = tracker.pending[id]!!
        val line = "N0GW-10>APMSHT,TCPIP*::N0CALL-5 :Camp at the ridge{$id"
        assertEquals(line, peer.next(5_000))
        val first = System.currentTimeMillis()
        assertEquals(line, peer.next(35_000))
        assertTrue(System.currentTimeMillis() - first >= 29_000 && item.retries == 1)
        peer.send("N0CALL-5>APRS,TCPIP*::N0GW-10  :ack$id")
        await { query("SELECT COUNT(*) FROM messages WHERE text = ?", "[APRS] Message $id: ACKED").takeIf { it == "1" } }
        assertEquals(MessageStatus.ACKED, item.status)
        assertTrue(tracker.pending.isEmpty() && (item.retryJob as Any as Job).isCancelled)
    }

    @Test
    fun aMessageToTheGatewayIsStoredAcknowledgedAndRoutedOn() {
        sql("INSERT INTO access_rules (interface_id, direction, priority, name, enabled, action, forward_to, filters, " +
            "forward_options, qos_level, rate_limit_per_min, rate_limit_window, match_count) VALUES " +
            "('aprs_0', 'ingress', 1, 'APRS to SMS', 1, 'forward', 'sms_0', '{}', '{}', 0, 0, 0, 0)")
        start("is", server.port())
        val peer = Peer()
        await { GatewayService.instance?.dispatcher }
        peer.send("N0CALL-5>APRS,TCPIP*::N0GW-10  :Water at the spring{42")
        assertEquals("N0GW-10>APMSHT,TCPIP*::N0CALL-5 :ack42", peer.next(10_000))
        val text = ":N0GW-10  :Water at the spring{42"
        await { query("SELECT COUNT(*) FROM messages WHERE transport = 'aprs' AND sender = 'N0CALL-5' AND text = ?", text).takeIf { it == "1" } }
        await { query("SELECT COUNT(*) FROM message_deliveries WHERE channel = 'sms_0' AND text_preview LIKE ?", "%Water at the spring%").takeIf { it == "1" } }
    }

    @Test
    fun theGatewayBeaconsThroughAKissTncAndDecodesTheFramesItHears() {
        KissTnc().use { tnc ->
            start("kiss", tnc.port())
            fix(0f)
            val info = "!4903.50N/07201.75W-TalroFen gateway".toByteArray()
            val beacon = address("APMSHT", 0, 0xE0) + address("N0GW", 10, 0x60) + address("WIDE1", 1, 0x60) +
                address("WIDE2", 1, 0x61) + byteArrayOf(0x03, 0xF0.toByte()) + info
            assertArrayEquals(beacon, next(tnc.sent, 25_000))
            tnc.deliver(address("APRS", 0, 0xE0) + address("N0CALL", 5, 0x61) + byteArrayOf(0x03, 0xF0.toByte()) +
                "!4903.50N/07201.75W-Camp".toByteArray())
            await { query("SELECT COUNT(*) FROM messages WHERE sender = 'N0CALL-5' AND text = ?", "!4903.50N/07201.75W-Camp").takeIf { it == "1" } }
        }
    }

    @Test
    fun theBeaconComesAfter90sWhenMovingAndNotBefore10MinutesWhenStill() {
        start("is", server.port())
        fix(0f)
        heard(25_000) { it.contains(":!") }
        // 100 s since the last beacon: within the 10 minutes of a still gateway, past the 90 s of a moving one.
        GatewayService.aprsBeacon!!.lastBeaconMillis -= 100_000
        assertNull(next(server.heard, 11_000) { it.contains(":!") })
        fix(5f, 0.001)
        heard(11_000) { it.contains(":!") }
    }

    /** Stores the APRS settings ([mode] "is" or "kiss", its server on loopback [port]), starts the service and returns its login. */
    private fun start(mode: String, port: Int): String? {
        runBlocking {
            app.settingsDataStore.edit {
                it[PreferenceKeys.aprsEnabled] = true
                it[PreferenceKeys.aprsMode] = mode
                it[PreferenceKeys.aprsCallsign] = "N0GW"
                it[PreferenceKeys.aprsSsid] = "10"
                it[if (mode == "is") PreferenceKeys.aprsServerHost else PreferenceKeys.serverHost] = "127.0.0.1"
                it[if (mode == "is") PreferenceKeys.aprsServerPort else PreferenceKeys.serverPort] = port.toString()
            }
        }
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        controller = Robolectric.buildService(GatewayService::class.java).create()
        val login = if (mode == "is") heard(10_000) { it.startsWith("user ") } else null
        await { GatewayService.aprsBeacon }
        return login
    }

    /** The phone's fix at 49.0583 N 72.0292 W ([north] degrees on), still or moving at [speed] m/s (heading north). */
    private fun fix(speed: Float, north: Double = 0.0) = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 49.0583 + north; longitude = -72.0292; this.speed = speed
            time = System.currentTimeMillis(); elapsedRealtimeNanos = System.nanoTime()
        })

    private fun address(call: String, ssid: Int, bits: Int): ByteArray =
        (call.padEnd(6).map { (it.code shl 1).toByte() } + (bits or (ssid shl 1)).toByte()).toByteArray()

    /** The next line the server heard that [wanted] matches, within [millis]. */
    private fun heard(millis: Long, wanted: (String) -> Boolean) = next(server.heard, millis, wanted) ?: throw AssertionError("not heard")

    /** The next item of [queue] that [wanted] matches, waiting up to [millis] with the main looper kept running; null if none. */
    private fun <T> next(queue: BlockingQueue<T>, millis: Long, wanted: (T) -> Boolean = { true }): T? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            queue.poll(20, TimeUnit.MILLISECONDS)?.takeIf(wanted)?.let { return it }
        }
        return null
    }

    /** Waits (at most 20 s, the main looper kept running) for [value] to give non-null. */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        throw AssertionError("not reached in 20 s")
    }

    private fun sql(sql: String) = Executors.newSingleThreadExecutor().submit {
        net.talrofen.android.data.AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL(sql)
    }.get()

    /** Runs [sql] and gives the first column of its first row, on a worker thread (Room refuses the main one). */
    private fun query(sql: String, vararg args: Any): String? = Executors.newSingleThreadExecutor().submit<String?> {
        net.talrofen.android.data.AppDatabase.getInstance(app).openHelper.writableDatabase.query(sql, args)
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }.get()

    /** N0CALL-5, another station logged in to the same server; [next] gives the messages relayed to it. */
    private inner class Peer {
        private val socket = Socket("127.0.0.1", server.port())
        private val out = PrintWriter(socket.getOutputStream(), true)
        private val lines = LinkedBlockingQueue<String>()

        init {
            val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
            out.print("user N0CALL-5 pass ${aprsPasscode("N0CALL")} vers peer 1\r\n")
            out.flush()
            while (reader.readLine()?.startsWith("# logresp") == false) continue
            Thread { generateSequence { reader.readLine() }.filter { "::" in it }.forEach(lines::add) }.apply { isDaemon = true }.start()
        }

        fun send(line: String) = out.print("$line\r\n").also { out.flush() }

        fun next(millis: Long) = this@AprsGatewayTest.next(lines, millis)
    }
}
