package app.tak

import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.io.ByteArrayInputStream
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.w3c.dom.Element

/**
 * TAK on, with the Hub export and ATAK: the phone's fix leaves as a CoT SA event and a SEND_TAK
 * reply as a GeoChat event, both on the Hub's tak/cot/in topic (Debian's mosquitto on loopback);
 * the reply, sent once ATAK is installed, goes to ATAK by broadcast too, the fix before it does
 * not. The reply is stored as sent.
 */
@RunWith(RobolectricTestRunner::class)
class TakCotTest {
    private val app = RuntimeEnvironment.getApplication()
    private val seen = LinkedBlockingQueue<Pair<String, String>>()
    private var broker: Process? = null
    private var observer: MqttClient? = null

    @After
    fun stopBroker() {
        runCatching { observer?.disconnectForcibly(1000) }
        broker?.destroy()
        broker?.waitFor(5, TimeUnit.SECONDS)
    }

    @Test
    fun aFixLeavesAsAnSaEventAndSendTakAsAGeoChatEventThatIsStoredAsSent() {
        val port = ServerSocket(0).use { it.localPort }
        broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", port.toString())
            .redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        val deadline = System.currentTimeMillis() + 5_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            assertTrue("broker did not start", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
        val observer = MqttClient("tcp://127.0.0.1:$port", "observer", MemoryPersistence()).also { observer = it }
        observer.connect()
        observer.subscribe("talrofen/bridge/gw1/#") { topic, message -> seen.add(topic to String(message.payload)) }
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_HUB_ENABLED] = true
                it[TalrofenSettings.KEY_HUB_URL] = "mqtt://127.0.0.1:$port"
                it[TalrofenSettings.KEY_HUB_BRIDGE_ID] = "gw1"
                it[TalrofenSettings.KEY_TAK_ENABLED] = true
                it[TalrofenSettings.KEY_TAK_CALLSIGN_PREFIX] = "Alpha"
                it[TalrofenSettings.KEY_TAK_MQTT_EXPORT] = true
                it[TalrofenSettings.KEY_TAK_ATAK_ENABLED] = true
            }
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await("hub/caps") { true }

        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.5; longitude = 7.25; altitude = 1500.0; time = System.currentTimeMillis()
        })
        // The bridge looks for a new fix every 30 s.
        val sa = event(await("tak/cot/in", 45_000) { event(it).getAttribute("type") == "a-f-G-U-C" })
        assertEquals("TALROFEN-a1b2c3d4", sa.getAttribute("uid"))
        assertEquals("46.5", attr(sa, "point", "lat"))
        assertEquals("7.25", attr(sa, "point", "lon"))
        assertEquals("Alpha-C3D4", attr(sa, "contact", "callsign"))
        // ATAK not installed yet: the fix went to the Hub only.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == "com.atakmap.android.maps.COT_PLACED" })

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.atakmap.app.civ" })

        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_TAK)
            .putExtra("recipient", "tak:ANDROID-peer#Bravo").putExtra("text", "on my way <5 min>")).startCommand(0, 1)
        val xml = await("tak/cot/in") { event(it).getAttribute("type") == "b-t-f" }
        val chat = event(xml)
        assertTrue(chat.getAttribute("uid").startsWith("GeoChat.TALROFEN-a1b2c3d4.ANDROID-peer."))
        assertEquals("Bravo", attr(chat, "__chat", "chatroom"))
        assertEquals("ANDROID-peer", attr(chat, "__chat", "id"))
        assertEquals("Alpha-C3D4", attr(chat, "__chat", "senderCallsign"))
        assertEquals("ANDROID-peer", attr(chat, "dest", "uid"))
        assertEquals("on my way <5 min>", (chat.getElementsByTagName("remarks").item(0) as Element).textContent)
        val atak = shadowOf(app).broadcastIntents.filter { it.action == "com.atakmap.android.maps.COT_PLACED" }
        assertEquals(xml, atak.last().getStringExtra("xml"))

        var row: String? = null
        val stored = System.currentTimeMillis() + 15_000
        while (row == null && System.currentTimeMillis() < stored) {
            row = query(controller.get(), "SELECT recipient || ' ' || forwardedTo FROM messages WHERE transport = 'tak' AND direction = 'tx' AND text = ?", "on my way <5 min>")
            if (row == null) Thread.sleep(20)
        }
        assertEquals("tak:ANDROID-peer#Bravo tak:sent", row)
        controller.destroy()
    }

    /** The next message on the bridge's [topic] that [wanted], waiting up to [millis] (idling the main looper). */
    private fun await(topic: String, millis: Long = 15_000, wanted: (String) -> Boolean): String {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val next = seen.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (next.first == "talrofen/bridge/gw1/$topic" && wanted(next.second)) return next.second
        }
        throw AssertionError("nothing wanted on $topic")
    }

    private fun event(xml: String): Element =
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ByteArrayInputStream(xml.toByteArray())).documentElement

    private fun attr(event: Element, tag: String, name: String): String =
        (event.getElementsByTagName(tag).item(0) as Element).getAttribute(name)

    /** The first column of the first row of [sql], read on a worker thread (Room refuses the main one). */
    private fun query(service: GatewayService, sql: String, arg: String): String? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<String?> {
                service.db.openHelper.readableDatabase.query(sql, arrayOf<Any>(arg)).use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
