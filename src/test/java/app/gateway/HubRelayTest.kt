package app.gateway

import androidx.datastore.preferences.core.edit
import app.dispatch.ConnectionState
import app.identity.Identity
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.tunnel.BridgeConfig
import app.tunnel.TunnelClient
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.hubrelay.HubRelay

/**
 * With the Hub and its relay on, the gateway opens its tunnel through the Hub's relay endpoint to
 * the target bridge (the interface manager shows hub_relay online), and a Reticulum announce the
 * other bridge sends through the tunnel reaches the gateway's transport node.
 */
@RunWith(RobolectricTestRunner::class)
class HubRelayTest {
    @Test
    fun theRelayTunnelOpensAndCarriesTheOtherBridgesPacketsToTheTransportNode() {
        val app = RuntimeEnvironment.getApplication()
        val hub = HubRelay(mapOf("gw-a" to "secret-a", "gw-b" to "secret-b"))
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true
                it[TalrofenSettings.KEY_HUB_ENABLED] = true
                it[TalrofenSettings.KEY_HUB_BRIDGE_ID] = "gw-a"
                it[TalrofenSettings.KEY_HUB_RELAY_ENABLED] = true
                it[TalrofenSettings.KEY_HUB_RELAY_TARGET] = "gw-b"
                it[TalrofenSettings.KEY_HUB_RELAY_URL] = hub.apiBase()
            }
            TalrofenSettings(app).setHubPassword("secret-a")
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val deadline = System.currentTimeMillis() + 40_000
        val relayOnline = { GatewayService.interfaces?.connections?.get("hub_relay")?.state == ConnectionState.Online }
        awaitUntil(deadline) { GatewayService.relayClient?.isOpen == true && relayOnline() && GatewayService.linkScheduler != null }
        assertTrue(GatewayService.relayClient!!.isOpen && relayOnline())

        // The other bridge: the same tunnel client, signed in as gw-b with gw-a as its target.
        val scope = CoroutineScope(Dispatchers.Default)
        val other = TunnelClient(scope, BridgeConfig(hub.apiBase(), "gw-a", "gw-b", "secret-b"))
        other.start()
        awaitUntil(deadline) { other.isOpen }
        val peer = Identity.fromSeed(ByteArray(32).also { SecureRandom().nextBytes(it) })
        val stack = GatewayService.rnsStack!!
        var nextAnnounce = 0L
        awaitUntil(deadline) {
            val known = stack.node.getSharedDestination(peer.destinationHash())?.destination != null
            if (!known && System.currentTimeMillis() >= nextAnnounce) {
                other.send(announce(peer))
                nextAnnounce = System.currentTimeMillis() + 500
            }
            known
        }
        assertTrue(stack.node.getSharedDestination(peer.destinationHash())?.destination != null)

        // A message over the gateway's 16 MiB limit ends the tunnel, and the gateway sees it closed.
        hub.sendOversized("gw-a")
        awaitUntil(System.currentTimeMillis() + 10_000) { !GatewayService.relayClient!!.isOpen }
        assertFalse(GatewayService.relayClient!!.isOpen)

        other.stop()
        scope.cancel()
        controller.destroy()
        assertNull(GatewayService.relayClient)
        hub.close()
    }

    /** A Reticulum announce of the peer's lxmf.delivery destination, signed with its key. */
    private fun announce(peer: Identity): ByteArray {
        val nameHash = MessageDigest.getInstance("SHA-256").digest("lxmf.delivery".toByteArray()).copyOf(10)
        val randomHash = ByteArray(10).also { SecureRandom().nextBytes(it) }
        val seconds = System.currentTimeMillis() / 1000L
        for (i in 0 until 5) randomHash[9 - i] = (seconds ushr (8 * i)).toByte()
        val name = "peer".toByteArray()
        val appData = byteArrayOf(0x92.toByte(), 0xc4.toByte(), name.size.toByte()) + name + byteArrayOf(0xc0.toByte())
        val dest = peer.destinationHash()
        val signature = peer.sign(dest + peer.keyMaterial + nameHash + randomHash + appData)
        // header 1, SINGLE destination, ANNOUNCE; hops 0; context 0
        return byteArrayOf(0x01, 0) + dest + byteArrayOf(0) + peer.keyMaterial + nameHash + randomHash + signature + appData
    }

    private fun awaitUntil(deadline: Long, done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }
}
