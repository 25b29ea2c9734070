package app.gateway

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.directory.BinaryValue
import app.directory.IntValue
import app.directory.ListValue
import app.directory.RnsStack
import app.directory.StringValue
import app.directory.toHex
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.welrora.delivery.DeliveryRequest
import app.welrora.delivery.LxmRouter
import app.welrora.delivery.SyncResult
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import standin.reticulum.LxmfPeer

/**
 * LXMF with the transport node on and a peer on the gateway's RNS TCP listener. SEND_LXMF stores
 * the message with its lxmf_0 delivery row and sends it opportunistically or on a link (direct), the
 * peer's proof marking both rows delivered; a propagated message is handed to the peer's
 * propagation node on a link (rows: propagated / sent); a sync fetches the message the node holds
 * for us and files it. A peer's own link and opportunistic messages are filed, the link ones proved.
 * An image and an audio clip go in LXMF fields 6 and 7; a message for a peer not yet heard waits for
 * its path and goes out once the peer announces.
 */
@RunWith(RobolectricTestRunner::class)
class LxmfSendTest {
    private val deadline = System.currentTimeMillis() + 60_000

    @Test
    fun sendLxmfReachesTheAnnouncedPeerAndItsProofMarksTheMessageDelivered() = withPeer { controller, stack, peer ->
        val to = send(controller, peer, "hello over reticulum", "opportunistic")
        awaitUntil { peer.inbox.isNotEmpty() }
        val received = peer.inbox.poll()!!
        assertEquals("hello over reticulum", String(received.content, Charsets.UTF_8))
        assertEquals(stack.lxmfAddress(), received.sourceHash.toHex())
        assertTrue(received.signatureValid)
        assertRows(controller, to, "hello over reticulum", "lxmf:delivered", "delivered", "lxmf:" + received.hash.toHex())
    }

    @Test
    fun aDirectMessageGoesOnALinkToThePeerAndItsProofMarksItDelivered() = withPeer { controller, _, peer ->
        val to = send(controller, peer, "hello on a link", "direct")
        awaitUntil { peer.inbox.isNotEmpty() }
        val received = peer.inbox.poll()!!
        assertEquals("hello on a link", String(received.content, Charsets.UTF_8))
        assertTrue(received.signatureValid)
        assertRows(controller, to, "hello on a link", "lxmf:delivered", "delivered")
    }

    @Test
    fun aPropagatedMessageIsHandedToThePropagationNodeForItsRecipient() = withPeer { controller, stack, peer ->
        announceNode(stack, peer)
        val to = send(controller, peer, "hold this for the peer", "propagated")
        awaitUntil { peer.held.isNotEmpty() }
        val message = peer.open(peer.held[0])
        assertEquals("hold this for the peer", String(message.content, Charsets.UTF_8))
        assertTrue(message.signatureValid)
        assertRows(controller, to, "hold this for the peer", "lxmf:propagated", "sent")
    }

    @Test
    fun aSyncFetchesTheMessageWaitingAtThePropagationNodeAndFilesIt() = withPeer { controller, stack, peer ->
        announceNode(stack, peer)
        peer.holdFor(stack.identity.keyMaterial, "waiting at the node")
        // The screen's sync button (ActionLambda 12) asks the router as this does.
        val result = LxmRouter.requestSync(stack.lxmfRouter).get(40, TimeUnit.SECONDS) as SyncResult
        assertEquals(result.toString(), 1, result.received)
        assertReceived(controller, stack, peer, "waiting at the node")
        awaitUntil { peer.held.isEmpty() } // the sync confirmed it
        assertTrue(peer.held.isEmpty())
    }

    @Test
    fun aPeerLinksToUsItsDirectAndOpportunisticMessagesAreFiledAndOurReplyTakesItsLink() = withPeer { controller, stack, peer ->
        val us = stack.lxmfRouter.inbound.hash
        val link = peer.openLink(us)
        val sent = peer.sendOnLink(link, us, "hello on the peer's link")
        peer.sendOpportunistic(stack.identity.keyMaterial, "hello without a link")
        awaitUntil { peer.proved.any { it.contentEquals(sent) } }
        assertTrue(peer.proved.any { it.contentEquals(sent) })
        assertReceived(controller, stack, peer, "hello on the peer's link")
        assertReceived(controller, stack, peer, "hello without a link")
        // The peer identified itself on its link, so a DIRECT reply goes back on it and we open none.
        val to = send(controller, peer, "a reply on your link", "direct")
        assertRows(controller, to, "a reply on your link", "lxmf:delivered", "delivered")
        assertEquals("a reply on your link", String(peer.inbox.poll()!!.content, Charsets.UTF_8))
        assertTrue(stack.lxmfRouter.directLinks.isEmpty())
    }

    @Test
    fun anImageAndAnAudioClipReachThePeerInTheirFields() = withPeer { controller, _, peer ->
        val image = byteArrayOf(1, 2, 3, 4)
        val audio = byteArrayOf(9, 8, 7)
        val to = send(controller, peer, "see and hear", "opportunistic") {
            putExtra("image", image).putExtra("image_format", "WEBP").putExtra("audio", audio).putExtra("audio_mode", 16)
        }
        awaitUntil { peer.inbox.isNotEmpty() }
        val fields = peer.inbox.poll()!!.fields
        val picture = (fields.findByIntKey(6) as ListValue).items
        assertEquals("webp", (picture[0] as StringValue).value)
        assertArrayEquals(image, (picture[1] as BinaryValue).data)
        val clip = (fields.findByIntKey(7) as ListValue).items
        assertEquals(16L, (clip[0] as IntValue).value)
        assertArrayEquals(audio, (clip[1] as BinaryValue).data)
        assertRows(controller, to, "see and hear", "lxmf:delivered", "delivered")
        val kept = "SELECT group_concat(a.kind || a.size) FROM message_attachments a, messages m WHERE a.message_id = m.id AND m.text = ?"
        assertEquals(listOf("image4,audio3"), query(controller.get(), kept, arrayOf("see and hear")))
    }

    @Test
    fun aMessageForAPeerNotYetHeardWaitsForItsPathAndGoesOutWhenThePeerAnnounces() = withPeer(announced = false) { controller, stack, peer ->
        val to = send(controller, peer, "are you there", "direct")
        val entry = { stack.lxmfRouter.pending.firstOrNull() as DeliveryRequest? }
        awaitUntil { entry()?.pathRequested == true }
        // The first attempt found no path: the router asked for one and waits the path wait (12 s, no hops known).
        val due = entry()!!.deadline
        assertEquals(1, entry()!!.attempts)
        assertTrue(due - System.currentTimeMillis() in 7_000..12_000)
        Thread.sleep(2_000)
        assertTrue(peer.inbox.isEmpty())
        announceUntil({ stack.node.getSharedDestination(peer.destHash)?.destination != null }) { peer.announce("peer") }
        // The path's arrival makes it due before that deadline: the next pass links and sends it.
        assertRows(controller, to, "are you there", "lxmf:delivered", "delivered")
        assertTrue(System.currentTimeMillis() < due)
        assertEquals("are you there", String(peer.inbox.poll()!!.content, Charsets.UTF_8))
    }

    /** Starts the service with the node and its TCP listener, connects the peer and waits until its announce is known (unless not [announced]); ConversationScreenTest drives the screen in it. */
    fun withPeer(announced: Boolean = true, test: (ServiceController<GatewayService>, RnsStack, LxmfPeer) -> Unit) {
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
        awaitUntil { GatewayService.rnsStack?.lxmfRouter?.scheduler != null && GatewayService.rnsTcpServer?.isOnline == true }
        val stack = GatewayService.rnsStack!!
        try {
            LxmfPeer(port).use { peer ->
                peer.knowSender(stack.identity.encryptionKeyBytes)
                // The listener takes packets once the scheduler has attached it (within its 1 s poll).
                if (announced) announceUntil({ stack.node.getSharedDestination(peer.destHash)?.destination != null }) { peer.announce("peer") }
                test(controller, stack, peer)
            }
        } finally {
            controller.destroy()
        }
    }

    private fun announceNode(stack: RnsStack, peer: LxmfPeer) =
        announceUntil({ stack.lxmfRouter.propagationNodeHash?.contentEquals(peer.nodeHash) == true }) { peer.announceNode("node") }

    private fun announceUntil(known: () -> Boolean, announce: () -> Unit) {
        var next = 0L
        awaitUntil {
            if (!known() && System.currentTimeMillis() >= next) {
                announce()
                next = System.currentTimeMillis() + 500
            }
            known()
        }
    }

    private fun send(controller: ServiceController<GatewayService>, peer: LxmfPeer, text: String, method: String, extras: Intent.() -> Unit = {}): String {
        val to = peer.destHash.toHex()
        controller.withIntent(Intent(RuntimeEnvironment.getApplication(), GatewayService::class.java)
            .setAction(GatewayService.ACTION_SEND_LXMF).putExtra("text", text).putExtra("recipient", to)
            .putExtra("lxmf_method", method).apply(extras)).startCommand(0, 2)
        return to
    }

    /** The message row's forwardedTo, then its lxmf_0 delivery row's status and msg_ref, once they reach [expected]. */
    private fun assertRows(controller: ServiceController<GatewayService>, to: String, text: String, vararg expected: String) {
        val rows = "SELECT m.forwardedTo, d.status, d.msg_ref FROM messages m, message_deliveries d WHERE m.transport = 'lxmf' " +
            "AND m.recipient = ? AND d.channel = 'lxmf_0' AND d.recipient = ? AND m.text = ?"
        val actual = { query(controller.get(), rows, arrayOf(to, to, text))?.take(expected.size) }
        awaitUntil { actual() == expected.toList() }
        assertEquals(expected.toList(), actual())
    }

    /** A message from the peer, filed as received for our address. */
    private fun assertReceived(controller: ServiceController<GatewayService>, stack: RnsStack, peer: LxmfPeer, text: String) {
        val stored = "SELECT direction, recipient FROM messages WHERE transport = 'lxmf' AND text = ? AND sender = ?"
        val args = arrayOf(text, peer.destHash.toHex())
        awaitUntil { query(controller.get(), stored, args) != null }
        assertEquals(listOf("rx", stack.lxmfAddress()), query(controller.get(), stored, args))
    }

    private fun awaitUntil(done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /** The first row's columns; Room refuses queries on the main thread. */
    private fun query(service: GatewayService, sql: String, args: Array<String>): List<String?>? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<List<String?>?> {
                service.db.openHelper.readableDatabase.query(sql, args).use { c ->
                    if (c.moveToFirst()) List(c.columnCount) { c.getString(it) } else null
                }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
