package app.sos

import android.app.NotificationManager
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.SOS_STATE
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * An SOS raised on the gateway queues its mesh alert and shows a notification whose action cancels it; its v2 event
 * goes to the Hub (Debian's mosquitto on loopback) again after its backoff until the Hub acknowledges it; a test
 * run ends itself after 30 minutes.
 */
@RunWith(RobolectricTestRunner::class)
class SosTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The active run and the settings would carry into the next test. */
    @After
    fun forgetTheRunAndTheSettings() {
        SosManager.handle.value = null
        runBlocking { app.settingsDataStore.edit { it.clear() } }
    }

    @Test
    fun anSosIsQueuedForTheMeshAndTheNotificationsActionCancelsIt() {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()
        val manager = waitFor { service.sosManager }
        manager.requestTrigger("manual", false)

        val run = waitFor { SosManager.handle.value?.takeIf { it.isActive() } }
        val mesh = waitFor { query(service, "SELECT recipient FROM message_deliveries WHERE msg_ref = ?", run.refPrefix() + "mesh") }
        assertEquals("^all", mesh)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = waitFor { notifications.getNotification(1249)?.takeIf { it.actions?.isNotEmpty() == true } }
        assertEquals("SOS is on", shown.extras.getCharSequence("android.title").toString())
        val cancel = shadowOf(shown.actions[0].actionIntent).savedIntent
        assertEquals(GatewayService.ACTION_SOS_CANCEL, cancel.action)
        controller.withIntent(cancel).startCommand(0, 2)

        val cancelled = waitFor { SosManager.handle.value?.takeIf { it.cancelledAt != null } }
        assertTrue(!cancelled.isActive())
        // The mesh relay's next try tells the relay destination of the cancellation, and the dispatcher lets it go.
        val relayed = cancelled.copy(meshRelay = true, relayDestination = "!0000abcd")
        runBlocking { manager.retryMeshRelay(relayed, System.currentTimeMillis(), null, 0, 0L) }
        val relay = runBlocking { service.db.messageDeliveryDao().getByRefPrefix(relayed.refPrefix()) }.single { "relay" in it.reference }
        assertEquals("SOS cancelled", relay.text)
        assertTrue(runBlocking { manager.checkDelivery(relay) })
        controller.destroy()
    }

    @Test
    fun theHubGetsTheSosEventAgainAfterItsBackoffUntilItAcknowledgesIt() {
        val port = ServerSocket(0).use { it.localPort }
        val broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", port.toString())
            .redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        val hub = MqttClient("tcp://127.0.0.1:$port", "hub", MemoryPersistence())
        try {
            waitFor { runCatching { Socket("127.0.0.1", port).close() }.getOrNull() }
            hub.connect()
            val events = LinkedBlockingQueue<Pair<Long, JSONObject>>()
            hub.subscribe("talrofen/bridge/gw1/sos/event") { _, m -> events.add(System.currentTimeMillis() to JSONObject(String(m.payload))) }
            // The Hub's caps (retained) announce v2 SOS events.
            hub.publish("talrofen/hub/caps", """{"features":["sos_event"]}""".toByteArray(), 1, true)
            runBlocking {
                app.settingsDataStore.edit {
                    it[TalrofenSettings.KEY_HUB_ENABLED] = true
                    it[TalrofenSettings.KEY_HUB_URL] = "mqtt://127.0.0.1:$port"
                    it[TalrofenSettings.KEY_HUB_BRIDGE_ID] = "gw1"
                }
            }
            val controller = Robolectric.buildService(GatewayService::class.java).create()
            val manager = waitFor { controller.get().sosManager }
            waitFor { runBlocking { app.settingsDataStore.data.first()[stringPreferencesKey("hub_caps")] }?.takeIf { "sos_event" in it } }
            manager.requestTrigger("button", false)

            val (firstAt, first) = waitFor { events.poll() }
            assertEquals("start", first.getString("kind"))
            val run = SosManager.handle.value!!
            assertEquals(run.startedAtMs, first.getLong("run_start_ms"))
            assertEquals("gw1", first.getString("device_id"))
            // Not acknowledged: the same event again after 15 s.
            val (againAt, again) = waitFor(25_000) { events.poll() }
            assertEquals(first.getString("sos_id"), again.getString("sos_id"))
            assertTrue(againAt - firstAt >= 14_000)

            hub.publish("talrofen/bridge/gw1/sos/ack", JSONObject().put("sos_id", first.getString("sos_id")).toString().toByteArray(), 1, false)
            val acked = waitFor { SosManager.handle.value?.takeIf { it.hubPublishedAtMs != null } }
            assertEquals(run.startedAtMs, acked.startedAtMs)
            controller.destroy()
        } finally {
            runCatching { hub.disconnectForcibly(1000) }
            broker.destroy()
        }
    }

    @Test
    fun aTestRunStillPendingEndsItselfThirtyMinutesAfterItsStart() {
        // A test run started 31 minutes ago whose Hub alert never went out (no Hub here), restored at the start.
        val started = System.currentTimeMillis() - 31 * 60_000L
        runBlocking {
            app.settingsDataStore.edit {
                it[SOS_STATE] = SosState(trigger = "test", testMode = true, hubEnabled = true, startedAtMs = started).encode()
            }
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val ended = waitFor { SosManager.handle.value?.takeIf { it.startedAtMs == started && it.endedAtMs != null } }
        assertEquals(null, ended.hubPublishedAtMs) // still pending: the 30 minutes ended it
        controller.destroy()
    }

    private fun <T> waitFor(ms: Long = 15_000, read: () -> T?): T {
        val deadline = System.currentTimeMillis() + ms
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            value = read()
        }
        assertNotNull(value)
        return value!!
    }

    private fun query(service: GatewayService, sql: String, arg: String): String? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<String?> {
                service.db.openHelper.readableDatabase.query(sql, arrayOf<Any>(arg))
                    .use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
