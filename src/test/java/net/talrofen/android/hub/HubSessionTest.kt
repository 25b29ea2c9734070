package net.talrofen.android.hub

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

/**
 * The gateway's Hub session against a real MQTT broker (Debian's mosquitto on loopback, which
 * .ci/run installs): caps, health and the death message, and the Hub's commands with their answers.
 */
@RunWith(RobolectricTestRunner::class)
class HubSessionTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var broker: Process
    private lateinit var observer: MqttClient
    private val seen = LinkedBlockingQueue<Pair<String, String>>()
    private val bridge = "talrofen/bridge/gw1"
    private var port = 0

    /** Starts mosquitto on [port] and subscribes the observer to everything under talrofen/. */
    private fun startBroker() {
        broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", port.toString())
            .redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        val deadline = System.currentTimeMillis() + 5_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            assertTrue("broker did not start", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
        observer = MqttClient("tcp://127.0.0.1:$port", "observer", MemoryPersistence())
        observer.connect()
        observer.subscribe("talrofen/#") { topic, message -> seen.add(topic to String(message.payload)) }
    }

    @Before
    fun startBrokerAndSetUpTheHub() {
        port = ServerSocket(0).use { it.localPort }
        startBroker()
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_HUB_ENABLED] = true
                it[TalrofenSettings.KEY_HUB_URL] = "mqtt://127.0.0.1:$port"
                it[TalrofenSettings.KEY_HUB_BRIDGE_ID] = "gw1"
                it[PreferenceKeys.HEALTH_INTERVAL] = "5"
                it[booleanPreferencesKey("background_mesh_scan")] = true
                it[SATELLITE_CHAIN] = "legacy"
            }
        }
    }

    @After
    fun stopBroker() {
        runCatching { observer.disconnectForcibly(1000) }
        broker.destroy()
        broker.waitFor(5, TimeUnit.SECONDS)
    }

    @Test
    fun theGatewayAnnouncesCapsReportsHealthAndLeavesItsDeathMessageWhenItStops() {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val caps = JSONObject(await("$bridge/hub/caps"))
        assertEquals("gw1", caps.getString("bridge_id"))
        assertTrue(caps.getJSONArray("commands").toString().contains("config_update"))
        assertEquals("online", JSONObject(await("$bridge/health")).getString("status"))
        // The Iridium egress format follows the satellite chain mode: sealed for legacy, announced again on a change.
        awaitIridiumEgress(caps, "sealed")
        runBlocking { app.settingsDataStore.edit { it[SATELLITE_CHAIN] = "plain" } }
        awaitIridiumEgress(null, "plain")

        controller.destroy()
        assertEquals("offline", JSONObject(await("$bridge/death")).getString("status"))
    }

    @Test
    fun hubCommandsTakeEffectAndAreAnswered() {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await("$bridge/hub/caps")

        var answer = command("""{"cmd":"config_update","request_id":"r1","payload":{"health_interval":300}}""")
        assertEquals("ok", answer.getString("status"))
        assertEquals("300", runBlocking { app.settingsDataStore.data.first()[PreferenceKeys.HEALTH_INTERVAL] })

        answer = command("""{"cmd":"credential_push","request_id":"r2","payload":{"credential_id":"c1","provider":"p","name":"n","cred_type":"t","data":"AQID"}}""")
        assertEquals("ok", answer.getString("status"))
        assertEquals("p", credentialProvider(controller, "c1"))

        answer = command("""{"cmd":"credential_revoke","request_id":"r3","payload":{"credential_id":"c1"}}""")
        assertEquals("ok", answer.getString("status"))
        assertNull(credentialProvider(controller, "c1"))

        answer = command("""{"cmd":"no_such_command","request_id":"r4","payload":{}}""")
        assertEquals("error", answer.getString("status"))
        controller.destroy()
    }

    /**
     * A GeoChat from the Hub is stored once as a TAK message from its sender (not as a position), whose
     * conversation opens on the messages tab and is answered by SEND_TAK; an SA event is a node position.
     */
    @Test
    fun aTakChatFromTheHubIsAMessageThatIsAnsweredAndAPositionANodePosition() {
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_TAK_ENABLED] = true
                it[TalrofenSettings.KEY_TAK_MQTT_EXPORT] = true
            }
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await("$bridge/hub/caps")
        val text = "Sind am Ferner, brauchen 20 Minuten"
        val chat = """<event version="2.0" uid="GeoChat.ANDROID-x.All Chat Rooms.m1" type="b-t-f" how="h-g-i-g-o">""" +
            """<point lat="46.9" lon="10.7" hae="3000" ce="9" le="9"/><detail><__chat parent="RootContactGroup" groupOwner="false" """ +
            """messageId="m1" chatroom="All Chat Rooms" id="All Chat Rooms" senderCallsign="Charlie"><chatgrp uid0="ANDROID-x" """ +
            """uid1="All Chat Rooms" id="All Chat Rooms"/></__chat><link uid="ANDROID-x" type="a-f-G-U-C" relation="p-p"/>""" +
            """<remarks source="BAO.F.ATAK.ANDROID-x" to="All Chat Rooms">$text</remarks></detail></event>"""
        val sa = """<event version="2.0" uid="ANDROID-1" type="a-f-G-U-C"><point lat="47.25" lon="8.5" hae="420" ce="9" le="9"/>""" +
            """<detail><contact callsign="Bravo"/></detail></event>"""
        observer.publish("talrofen/broadcast/tak/cot/in", chat.toByteArray(), 0, false)
        observer.publish("talrofen/broadcast/tak/cot/in", sa.toByteArray(), 0, false)
        val peer = "tak:ANDROID-x#Charlie"
        val stored = "SELECT COUNT(*) || ' ' || transport || ' ' || direction || ' ' || sender FROM messages WHERE text = ?"
        val deadline = System.currentTimeMillis() + 15_000
        while ((query(controller, stored, text) == null || query(controller, "SELECT COUNT(*) FROM node_positions", null) == "0") &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("1 tak rx $peer", query(controller, stored, text))
        assertEquals("Bravo 47.25 8.5", query(controller, "SELECT group_concat(nodeName || ' ' || latitude || ' ' || longitude) FROM node_positions", null))

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "messages")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { screen ->
            val activity = screen.get()
            click(activity, "${peer}1 · tak$text")
            click(activity, "tak")
            fun root(view: View): RootForTest? = view as? RootForTest
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            fun field(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::field)
            field(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)!!
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Gut, bis gleich"))
            click(activity, "Send")
            var send: Intent? = null
            assertTrue(until { send = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == GatewayService.ACTION_SEND_TAK }; send != null })
            controller.withIntent(send).startCommand(0, 1)
        }
        val reply = await("$bridge/tak/cot/in")
        assertTrue(reply, reply.contains("<dest uid=\"ANDROID-x\" callsign=\"Charlie\">") && reply.contains(">Gut, bis gleich</remarks>"))
        assertEquals("2", query(controller, "SELECT COUNT(*) FROM messages WHERE sender = ? OR (recipient = ? AND direction = 'tx')", peer))
        controller.destroy()
    }

    @Test
    fun aMessageToTheHubGoesOutAndFollowsTheHubsEvents() {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await("$bridge/hub/caps")
        val completed = sendHub(controller, "to be completed")
        assertEquals("hub:accepted", status(controller, "to be completed", "hub:accepted"))
        observer.publish("$bridge/hubmsg/events", JSONObject().put("type", "event").put("op_id", completed.getString("op_id"))
            .put("mid", completed.getString("mid")).put("recipient", "alice").put("event_id", "0190a000-0000-7000-8000-000000000001")
            .put("class", "completed").put("kind", "recipient_app_stored").put("authority", "recipient").toString().toByteArray(), 1, false)
        assertEquals("hub:completed", status(controller, "to be completed", "hub:completed"))

        val refused = sendHub(controller, "to be refused")
        observer.publish("$bridge/hubmsg/events", JSONObject().put("type", "refusal").put("op_id", refused.getString("op_id"))
            .put("mid", refused.getString("mid")).put("reason", "unknown_recipient").toString().toByteArray(), 1, false)
        assertEquals("hub:failed", status(controller, "to be refused", "hub:failed"))
        controller.destroy()
    }

    @Test
    fun aDeliveryFromTheHubIsStoredOnceAndAnswered() {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await("$bridge/hub/caps")
        val body = "hello from the hub"
        val sha = java.security.MessageDigest.getInstance("SHA-256").digest(body.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val expires = System.currentTimeMillis() + 3_600_000
        val delivery = JSONObject().put("v", 1).put("op_id", "0190a000-0000-7000-8000-000000000002")
            .put("mid", "0190a000-0000-7000-8000-000000000003").put("from", "bob").put("to", "gw1")
            .put("mid_expires_at", expires).put("expires_at", expires).put("content_sha256", sha).put("body", body)
        repeat(2) {
            observer.publish("$bridge/hubmsg/deliver", delivery.toString().toByteArray(), 1, false)
            val answer = JSONObject(await("$bridge/hubmsg/status"))
            assertEquals("completed", answer.getString("class"))
        }
        assertEquals("1", query(controller, "SELECT COUNT(*) FROM messages WHERE text = ? AND direction = 'rx'", body))

        observer.publish("$bridge/hubmsg/deliver", delivery.put("op_id", "0190a000-0000-7000-8000-000000000004")
            .put("mid", "0190a000-0000-7000-8000-000000000005").put("body", "changed").toString().toByteArray(), 1, false)
        val refused = JSONObject(await("$bridge/hubmsg/status"))
        assertEquals("failed", refused.getString("class"))
        assertEquals("digest_mismatch", refused.getString("reason"))
        controller.destroy()
    }

    @Test
    fun thePhonesLocationIsSavedAndPublishedToTheHub() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await("$bridge/hub/caps")
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.5; longitude = 7.25; altitude = 1500.0; accuracy = 5f; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        val position = JSONObject(await("$bridge/msg/position"))
        assertEquals(46.5, position.getDouble("lat"), 0.0)
        assertEquals(7.25, position.getDouble("lon"), 0.0)
        val saved = "SELECT latitude || ' ' || longitude || ' ' || altitude FROM node_positions WHERE nodeName = ?"
        val deadline = System.currentTimeMillis() + 15_000
        while (query(controller, saved, "Phone") == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("46.5 7.25 1500", query(controller, saved, "Phone"))
        controller.destroy()
    }

    @Test
    fun aMessageQueuedWhileTheHubIsAwayGoesOutOnceItIsBack() {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await("$bridge/hub/caps")
        observer.disconnectForcibly(1000)
        broker.destroy()
        broker.waitFor(5, TimeUnit.SECONDS)
        val deadline = System.currentTimeMillis() + 15_000
        while (GatewayService.hubReporter?.isConnected() != false && System.currentTimeMillis() < deadline) Thread.sleep(20)
        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_HUB)
            .putExtra("text", "sent while away").putExtra("recipient", "alice")).startCommand(0, 1)
        assertEquals("hub:queued", status(controller, "sent while away", "hub:queued"))

        startBroker()
        // The reporter reconnects on its own; the messenger's next 30 s pass publishes the message.
        assertEquals("sent while away", JSONObject(await("$bridge/hubmsg/submit", 75_000)).getString("body"))
        controller.destroy()
    }

    /** SEND_HUB of [text] to alice; returns the submission the broker received. */
    private fun sendHub(controller: ServiceController<GatewayService>, text: String): JSONObject {
        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_HUB)
            .putExtra("text", text).putExtra("recipient", "alice")).startCommand(0, 1)
        val submission = JSONObject(await("$bridge/hubmsg/submit"))
        assertEquals(text, submission.getString("body"))
        return submission
    }

    /** The message's status once it reads [want], or as it stands after 15 s. */
    private fun status(controller: ServiceController<GatewayService>, text: String, want: String): String? {
        val deadline = System.currentTimeMillis() + 15_000
        var status = query(controller, "SELECT forwardedTo FROM messages WHERE text = ?", text)
        while (status != want && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            status = query(controller, "SELECT forwardedTo FROM messages WHERE text = ?", text)
        }
        return status
    }

    /** Publishes [json] on the bridge's command topic and returns the answer to its request id. */
    private fun command(json: String): JSONObject {
        val id = JSONObject(json).getString("request_id")
        observer.publish("$bridge/cmd", json.toByteArray(), 1, false)
        while (true) {
            val answer = JSONObject(await("$bridge/cmd/response"))
            if (answer.getString("request_id") == id) return answer
        }
    }

    /** Waits for caps announcing [format] as the Iridium egress format, from [seenCaps] on. */
    private fun awaitIridiumEgress(seenCaps: JSONObject?, format: String) {
        var caps = seenCaps ?: JSONObject(await("$bridge/hub/caps"))
        while (caps.getJSONObject("egress_format").optString("iridium") != format) caps = JSONObject(await("$bridge/hub/caps"))
    }

    /** Waits up to [millis] for a message on [topic], idling the main looper meanwhile. */
    private fun await(topic: String, millis: Long = 15_000): String {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val next = seen.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (next.first == topic) return next.second
        }
        throw AssertionError("nothing on $topic")
    }

    private fun credentialProvider(controller: ServiceController<GatewayService>, id: String): String? =
        query(controller, "SELECT provider FROM provider_credentials WHERE id = ?", id)

    /** The first column of the first row of [sql], read on a worker thread (Room refuses the main one). */
    private fun query(controller: ServiceController<GatewayService>, sql: String, arg: String?): String? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<String?> {
                val args = if (arg == null) arrayOf<Any>() else Array<Any>(sql.count { it == '?' }) { arg }
                controller.get().db.openHelper.readableDatabase.query(sql, args)
                    .use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }

    private companion object {
        val SATELLITE_CHAIN = stringPreferencesKey("satellite_chain")
    }
}
