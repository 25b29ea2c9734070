package app.gateway

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.directory.toHex
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.net.ServerSocket
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.reticulum.LxmfPeer

/**
 * SEND_LXMF with the transport node on: the message is stored with its lxmf_0 delivery row, goes
 * out over the gateway's RNS TCP listener to the peer that announced the address, and the peer's
 * proof marks both rows delivered.
 */
@RunWith(RobolectricTestRunner::class)
class LxmfSendTest {
    @Test
    fun sendLxmfReachesTheAnnouncedPeerAndItsProofMarksTheMessageDelivered() {
        val app = RuntimeEnvironment.getApplication()
        val port = ServerSocket(0).use { it.localPort }
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true
                it[TalrofenSettings.KEY_RNS_TCP_LISTEN_ENABLED] = true
                it[TalrofenSettings.KEY_RNS_TCP_LISTEN_PORT] = port.toString()
            }
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()
        val deadline = System.currentTimeMillis() + 40_000
        awaitUntil(deadline) { GatewayService.rnsStack?.lxmfRouter?.scheduler != null && GatewayService.rnsTcpServer?.isOnline == true }
        val stack = GatewayService.rnsStack!!
        LxmfPeer(port).use { peer ->
            peer.knowSender(stack.identity.encryptionKeyBytes)
            // The listener takes packets once the scheduler has attached it (within its 1 s poll).
            var nextAnnounce = 0L
            awaitUntil(deadline) {
                val known = stack.node.getSharedDestination(peer.destHash)?.destination != null
                if (!known && System.currentTimeMillis() >= nextAnnounce) {
                    peer.announce("peer")
                    nextAnnounce = System.currentTimeMillis() + 500
                }
                known
            }
            val to = peer.destHash.toHex()
            controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_LXMF)
                .putExtra("text", "hello over reticulum").putExtra("recipient", to)
                .putExtra("lxmf_method", "opportunistic")).startCommand(0, 2)

            awaitUntil(deadline) { peer.inbox.isNotEmpty() }
            val received = peer.inbox.poll()!!
            assertEquals("hello over reticulum", String(received.content, Charsets.UTF_8))
            assertEquals(stack.lxmfAddress(), received.sourceHash.toHex())
            assertTrue(received.signatureValid)
            val rows = "SELECT m.forwardedTo, d.status, d.msg_ref FROM messages m, message_deliveries d " +
                "WHERE m.transport = 'lxmf' AND m.recipient = '$to' AND d.channel = 'lxmf_0' AND d.recipient = '$to'"
            awaitUntil(deadline) { query(service, rows)?.take(2) == listOf("lxmf:delivered", "delivered") }
            assertEquals(listOf("lxmf:delivered", "delivered", "lxmf:" + received.hash.toHex()), query(service, rows))
        }
        controller.destroy()
    }

    private fun awaitUntil(deadline: Long, done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /** The first row's columns; Room refuses queries on the main thread. */
    private fun query(service: GatewayService, sql: String): List<String?>? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<List<String?>?> {
                service.db.openHelper.readableDatabase.query(sql).use { c ->
                    if (c.moveToFirst()) List(c.columnCount) { c.getString(it) } else null
                }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
