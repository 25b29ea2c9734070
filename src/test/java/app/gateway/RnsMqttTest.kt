package app.gateway

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.config.DeviceConfig
import app.directory.RnsStack
import app.identity.Identity
import app.mesh.rns.RnsMqttInterface
import app.mqtt.MqttManager
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.util.Settings
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Reticulum over the MQTT Hub: the gateway (mqtt_enabled, device gw-a) and a peer stack of the
 * app's own classes (device gw-b) on Debian's mosquitto, which plays the Hub's part of the topic
 * scheme by bridge remaps (one device's selrelix/tx is the other's selrelix/rx). Each side's
 * announce reaches the other's node.
 */
@RunWith(RobolectricTestRunner::class)
class RnsMqttTest {
    @Test
    fun announcesCrossTheBrokerBothWays() {
        val app = RuntimeEnvironment.getApplication()
        val port = ServerSocket(0).use { it.localPort }
        val conf = File.createTempFile("mosquitto", ".conf").apply {
            deleteOnExit()
            writeText("listener $port 127.0.0.1\nallow_anonymous true\nconnection hub\naddress 127.0.0.1:$port\n" +
                "topic \"\" out 1 talrofen/gw-a/selrelix/tx talrofen/gw-b/selrelix/rx\n" +
                "topic \"\" out 1 talrofen/gw-b/selrelix/tx talrofen/gw-a/selrelix/rx\n")
        }
        val broker = ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.path).redirectErrorStream(true)
            .redirectOutput(File("/dev/null")).start()
        awaitUntil { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true
                it[TalrofenSettings.KEY_MQTT_ENABLED] = true
                it[TalrofenSettings.KEY_MQTT_HUB_URL] = "mqtt://127.0.0.1:$port"
                it[TalrofenSettings.KEY_MQTT_DEVICE_ID] = "gw-a"
            }
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()

        // The peer: a Reticulum stack over its own MQTT Hub link and RNS interface.
        val scope = CoroutineScope(Dispatchers.Default)
        val hub = MqttManager(scope)
        val iface = RnsMqttInterface(hub, DeviceConfig("gw-b"))
        hub.handler = { topic, payload -> iface.handleMessage(topic, payload) }
        runBlocking { hub.connect("mqtt://127.0.0.1:$port", "gw-b", "", "", "talrofen", 60, "none", "", "", "") }
        val peerId = Identity.fromSeed(ByteArray(32).also { SecureRandom().nextBytes(it) })
        val peer = RnsStack(peerId, Settings(app.getSharedPreferences("peer_rns", Context.MODE_PRIVATE)),
            { mapOf("mqtt_rns_0" to iface) }, scope, "peer", { _: Any? -> }, { _: Any? -> })
        iface.setCallback { name, raw -> peer.node.processInbound(name, raw) }
        peer.start(600_000)

        awaitUntil { GatewayService.selrelixInterface?.isOnline() == true && GatewayService.rnsStack != null }
        val gateway = GatewayService.rnsStack!!
        val known = { stack: RnsStack, id: ByteArray -> stack.node.getSharedDestination(id)?.destination != null }
        awaitUntil {
            gateway.announce()
            peer.announce()
            Thread.sleep(300)
            known(peer, gateway.identity.destinationHash()) && known(gateway, peerId.destinationHash())
        }
        assertTrue(known(peer, gateway.identity.destinationHash()))
        assertTrue(known(gateway, peerId.destinationHash()))

        peer.stop()
        hub.disconnect()
        scope.cancel()
        controller.destroy()
        broker.destroy()
        broker.waitFor(5, TimeUnit.SECONDS)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }
}
