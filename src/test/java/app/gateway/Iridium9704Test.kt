package app.gateway

import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.transport.spp.ConnectionState
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.service.GatewayService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.iridium9704.Jspr9704

/**
 * The Iridium 9704 dialled over SPP (CONNECT_IRIDIUM9704) comes Ready through JSPR; a text
 * the Hub sends (send_text) that an access rule forwards to iridium9704_0 goes out as an MO message
 * and its delivery row is sent. The Hub is Debian's mosquitto on loopback, as in HubSessionTest.
 */
@RunWith(RobolectricTestRunner::class)
class Iridium9704Test {
    private val app = RuntimeEnvironment.getApplication()
    private val bridge = "talrofen/bridge/gw9704"
    private val seen = LinkedBlockingQueue<Pair<String, String>>()
    private var broker: Process? = null
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun stopBroker() {
        worker.shutdown()
        broker?.destroy()
        broker?.waitFor(5, TimeUnit.SECONDS)
    }

    @Test
    fun aHubTextForwardedToThe9704GoesOutAsAnMoMessageAndItsRowIsSent() {
        val port = ServerSocket(0).use { it.localPort }
        broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", port.toString())
            .redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        await { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
        val hub = MqttClient("tcp://127.0.0.1:$port", "hub", MemoryPersistence()).apply { connect() }
        hub.subscribe("$bridge/#") { topic, m -> seen.add(topic to String(m.payload)) }
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_HUB_ENABLED] = true
                it[TalrofenSettings.KEY_HUB_URL] = "mqtt://127.0.0.1:$port"
                it[TalrofenSettings.KEY_HUB_BRIDGE_ID] = "gw9704"
                it[booleanPreferencesKey("background_mesh_scan")] = true
            }
        }
        // The route, as the routes screen stores it: what the Hub sends goes on by the 9704.
        onWorker {
            AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL("INSERT INTO access_rules (interface_id, direction, " +
                "priority, name, enabled, action, forward_to, filters, forward_options, qos_level, rate_limit_per_min, " +
                "rate_limit_window, match_count) VALUES ('hub_reporter', 'ingress', 1, 'Hub to 9704', 1, 'forward', " +
                "'iridium9704_0', '{}', '', 0, 0, 0, 0)")
        }
        val (modem, controller) = started9704(ADDRESS, IMEI, 3)
        val service = controller.get()
        awaitHub("hub/caps")
        await { service.dispatcher != null }
        connect9704(controller, ADDRESS)
        val link = GatewayService.modemLink!!
        assertEquals(IMEI, link.info.value.imei)

        // Long enough for the modem to ask for it in two segments.
        val text = "Hub to the 9704 " + "x".repeat(300)
        hub.publish("$bridge/cmd", JSONObject().put("cmd", "send_text").put("request_id", "t1")
            .put("payload", JSONObject().put("text", text)).toString().toByteArray(), 1, false)
        assertEquals("ok", JSONObject(awaitHub("cmd/response")).getString("status"))
        await { modem.sentToGateway.any { String(it) == text } }
        val row = "SELECT status || ' ' || ack_status FROM message_deliveries WHERE channel = 'iridium9704_0' AND text_preview = ?"
        await { query(row, text) == "sent pending" }
        assertEquals(1, modem.sentToGateway.count { String(it) == text })

        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_DISCONNECT_IRIDIUM9704))
            .startCommand(0, 2)
        assertEquals(ConnectionState.Disconnected, link.state.value)
        modem.stop()
        hub.disconnectForcibly(1000)
        controller.destroy()
    }

    /** The next thing the gateway publishes on [topic] under its bridge. */
    private fun awaitHub(topic: String): String {
        var found: String? = null
        await { seen.poll()?.let { if (it.first == "$bridge/$topic") found = it.second }; found != null }
        return found!!
    }

    /** Room refuses the main thread: database work runs on a worker. */
    private fun <T> onWorker(work: () -> T): T = worker.submit<T> { work() }.get()

    private fun query(sql: String, arg: String): String? = onWorker {
        AppDatabase.getInstance(app).openHelper.readableDatabase.query(sql, arrayOf<Any>(arg))
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }

    private companion object {
        const val ADDRESS = "00:11:22:97:04:01"
        const val IMEI = "300434069704001"
    }
}

/**
 * The 9704 stand-in at [address] and the gateway started as Android starts it, its settings read: the
 * node handler releases the 9704 once on its first settings, so a connect comes after them (connect9704).
 */
internal fun started9704(address: String, imei: String, bars: Int): Pair<Jspr9704, ServiceController<GatewayService>> {
    val app = RuntimeEnvironment.getApplication()
    // Without a 9704 credential the settings check switches iridium9704_0 off.
    SecureKeyStore.getInstance(app)["iridium:shared"] = "test-credential"
    val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
    shadowOf(adapter).setEnabled(true)
    val modem = Jspr9704.at(adapter, address, imei, bars)
    val controller = Robolectric.buildService(GatewayService::class.java).create()
    runBlocking { controller.get().settings.satelliteEnabled.first(); controller.get().settings.iridiumNode.first() }
    return modem to controller
}

/**
 * Dials the 9704 at [address] (CONNECT_IRIDIUM9704) until it is Ready. The node handler's pass on its
 * first settings (ConnectionStateHandler) lets the 9704 go and may come after the dial on a busy
 * machine; a person then dials again, and so does this, twice at most.
 */
internal fun connect9704(controller: ServiceController<GatewayService>, address: String) {
    val link = GatewayService.modemLink!!
    repeat(3) {
        controller.withIntent(Intent(RuntimeEnvironment.getApplication(), GatewayService::class.java)
            .setAction(GatewayService.ACTION_CONNECT_IRIDIUM9704).putExtra("address", address)).startCommand(0, 1)
        var dialled = false
        until(20_000) {
            if (link.state.value != ConnectionState.Disconnected) dialled = true
            link.state.value == ConnectionState.Ready || dialled && link.state.value == ConnectionState.Disconnected
        }
        if (link.state.value == ConnectionState.Ready) return
    }
    await { link.state.value == ConnectionState.Ready }
}

/** Waits up to 20 s for [condition] while the main looper runs. */
internal fun await(condition: () -> Boolean) = assertTrue("timed out", until(20_000, condition))
