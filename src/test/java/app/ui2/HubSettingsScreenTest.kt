package app.ui2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.gateway.autoInterfaceEnabled
import app.gateway.relayEnabled
import app.gateway.tcpEnabled
import app.gateway.tcpServerEnabled
import app.gateway.tlsEnabled
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * "setup/hub" draws the first commit's GatewaySettingsScreen: what a person sets there is what the
 * gateway starts with (the Hub and its messages, the LXMF name and propagation node, the Reticulum
 * interfaces and the kit relay).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HubSettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = TalrofenSettings(app)

    private fun stored(): Preferences = onIo { runBlocking { app.settingsDataStore.data.first() } }

    private fun <T> read(flow: Flow<T>): T = onIo { runBlocking { flow.first() } }

    private fun open() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/hub")).setup()

    /** Runs what the closed screen left queued (its effects' ends), so the next test's screen starts clean. */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun messagesThroughTheHubReachTheHubOnceTheGatewayRestarts() {
        val port = ServerSocket(0).use { it.localPort }
        val broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", port.toString())
            .redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        val seen = LinkedBlockingQueue<Pair<String, String>>()
        fun await(topic: String): String {
            val deadline = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                val next = seen.poll(20, TimeUnit.MILLISECONDS) ?: continue
                if (next.first == topic) return next.second
            }
            throw AssertionError("nothing on $topic")
        }
        try {
            assertTrue(until { runCatching { Socket("127.0.0.1", port).close() }.isSuccess })
            val observer = MqttClient("tcp://127.0.0.1:$port", "observer", MemoryPersistence())
            observer.connect()
            observer.subscribe("talrofen/#") { topic, message -> seen.add(topic to String(message.payload)) }
            open().use { controller ->
                val activity = controller.get()
                click(activity, "Connection details")
                type(activity, "Hub MQTT URL", "mqtt://127.0.0.1:$port")
                type(activity, "Bridge ID", "gw1")
                click(activity, "Save")
                toggle(activity, "Switched off")
                assertTrue(until { read(settings.hubEnabled) && read(settings.hubUrl) == "mqtt://127.0.0.1:$port" })

                var gateway = Robolectric.buildService(GatewayService::class.java).create()
                await("talrofen/bridge/gw1/hub/caps")
                assertNull(GatewayService.hubMessenger)
                toggle(activity, "Messages through the Hub")
                assertTrue(until { find(activity, "Takes effect when the gateway restarts. ", prefix = true) != null })
                gateway.destroy()
                gateway = Robolectric.buildService(GatewayService::class.java).create()
                await("talrofen/bridge/gw1/hub/caps")

                gateway.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_HUB)
                    .putExtra("text", "hello hub").putExtra("recipient", "alice")).startCommand(0, 1)
                assertEquals("hello hub", JSONObject(await("talrofen/bridge/gw1/hubmsg/submit")).getString("body"))

                val body = "hello from the hub"
                val sha = java.security.MessageDigest.getInstance("SHA-256").digest(body.toByteArray())
                    .joinToString("") { "%02x".format(it) }
                val expires = System.currentTimeMillis() + 3_600_000
                val delivery = JSONObject().put("v", 1).put("op_id", "0190a000-0000-7000-8000-000000000012")
                    .put("mid", "0190a000-0000-7000-8000-000000000013").put("from", "bob").put("to", "gw1")
                    .put("mid_expires_at", expires).put("expires_at", expires).put("content_sha256", sha).put("body", body)
                observer.publish("talrofen/bridge/gw1/hubmsg/deliver", delivery.toString().toByteArray(), 1, false)
                assertEquals("completed", JSONObject(await("talrofen/bridge/gw1/hubmsg/status")).getString("class"))
                val worker = Executors.newSingleThreadExecutor()
                val rows = worker.submit<Int> {
                    gateway.get().db.openHelper.readableDatabase
                        .query("SELECT COUNT(*) FROM messages WHERE text = ? AND direction = 'rx'", arrayOf<Any>(body))
                        .use { it.moveToFirst(); it.getInt(0) }
                }.get()
                worker.shutdown()
                assertEquals(1, rows)
                gateway.destroy()
            }
            observer.disconnectForcibly(1000)
        } finally {
            broker.destroy()
            broker.waitFor(5, TimeUnit.SECONDS)
        }
    }

    @Test
    fun theSwitchesAndTheKitAreWhatTheGatewayReads() {
        open().use { controller ->
            val activity = controller.get()
            toggle(activity, "Find Selrelix apps by themselves (AutoInterface)")
            toggle(activity, "Listen on TCP port 4242")
            toggle(activity, "Enable RNS TCP")
            toggle(activity, "TLS")
            assertTrue(until {
                read(settings.autoInterfaceEnabled) && read(settings.tcpServerEnabled) && read(settings.tcpEnabled) &&
                    read(settings.tlsEnabled)
            })
            click(activity, "Connection details")
            type(activity, "Kit's bridge ID", "kit-7")
            toggle(activity, "Reach a kit through the Hub")
            click(activity, "Save")
            assertTrue(until { read(settings.relayEnabled) && stored()[TalrofenSettings.KEY_HUB_RELAY_TARGET] == "kit-7" })
        }
    }

    @Test
    fun theNameAndThePropagationNodeReachTheGatewaysStack() {
        onIo { runBlocking { app.settingsDataStore.edit { it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true } } }
        open().use { controller ->
            val activity = controller.get()
            type(activity, "Display name", "  Ridge relay  ")
            click(activity, "Save name")
            assertTrue(until { stored()[TalrofenSettings.KEY_LXMF_DISPLAY_NAME] == "Ridge relay" })
            click(activity, "Off")
            assertTrue(until { stored()[TalrofenSettings.KEY_LXMF_PROPAGATION_NODE] == "none" })
            val service = Robolectric.buildService(GatewayService::class.java).create()
            try {
                assertTrue(until(30_000) { GatewayService.rnsStack?.lxmfRouter?.scheduler != null })
                val stack = GatewayService.rnsStack!!
                assertEquals("Ridge relay", stack.displayName)
                assertTrue(!stack.lxmfRouter.autoPropagationNode)
                // The screen shows the running stack's address once it has picked the stack up.
                assertTrue(until { texts(activity).contains(stack.lxmfAddress()) })
                click(activity, "Automatic")
                assertTrue(until { stored()[TalrofenSettings.KEY_LXMF_PROPAGATION_NODE] == "" })
                assertTrue(until { stack.lxmfRouter.autoPropagationNode })
            } finally {
                service.destroy()
            }
        }
    }

    /** Taps the switch that follows the text [label] on the screen. */
    private fun toggle(activity: Activity, label: String) {
        var node: SemanticsNode? = null
        check(until { node = find(activity, label, prefix = false)?.let(::switchAfter); node != null }) { "no switch after \"$label\"" }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        root(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
        return out
    }

    private var order: List<SemanticsNode> = emptyList()

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }

    private fun find(activity: Activity, label: String, prefix: Boolean): SemanticsNode? {
        order = nodes(activity)
        return order.firstOrNull { if (prefix) text(it).startsWith(label) else text(it) == label }
    }

    private fun switchAfter(label: SemanticsNode): SemanticsNode? = order.drop(order.indexOf(label) + 1)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null }
}
