package app.dispatch

import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.device.PortNum
import app.store.MultiEntityInsertAdapter
import app.store.settingsDataStore
import app.transport.spp.LinkState
import app.ui2.AuditChainChecker
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ForwardingRuleEntity
import net.talrofen.android.service.GatewayService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import standin.iridium9603.NodeModemPipe
import standin.iridium9603.Sbd9603
import standin.meshnode.MeshNode

/**
 * Store-and-forward routing through the dispatcher as the service holds it. Rules and
 * failover groups are stored as the routes screens store them, before the service starts (the
 * dispatcher loads them then); a message comes in by dispatch(source, text), as an interface hands it over.
 */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = Executors.newSingleThreadExecutor()
    private var controller: ServiceController<GatewayService>? = null

    @After
    fun stop() {
        controller?.destroy()
        worker.shutdown()
    }

    @Test
    fun aDropRuleStopsTheMessagesOfItsSourceAndCountsTheHit() {
        sql("INSERT INTO access_rules (interface_id, direction, priority, name, enabled, action, forward_to, filters, " +
            "forward_options, qos_level, rate_limit_per_min, rate_limit_window, match_count) VALUES " +
            "('aprs_0', 'ingress', 1, 'No spam from APRS', 1, 'drop', '', '{\"keyword\":\"lottery\"}', '{}', 0, 0, 0, 0), " +
            "('aprs_0', 'ingress', 2, 'APRS to SMS', 1, 'forward', 'sms_0', '{}', '{}', 0, 0, 0, 0)")
        val dispatcher = start().dispatcher
        assertEquals(0, dispatch(dispatcher, "aprs_0", "You won the lottery"))
        assertEquals("0", query("SELECT COUNT(*) FROM message_deliveries WHERE text_preview = 'You won the lottery'"))
        assertEquals("1", query("SELECT match_count FROM access_rules WHERE name = 'No spam from APRS'"))
        // A text the drop rule doesn't match goes on by the forward rule.
        assertEquals(1, dispatch(dispatcher, "aprs_0", "Camp at the ridge"))
        assertEquals("1", query("SELECT COUNT(*) FROM message_deliveries WHERE text_preview = 'Camp at the ridge' AND channel = 'sms_0'"))
        assertEquals("1", query("SELECT match_count FROM access_rules WHERE name = 'No spam from APRS'"))
    }

    @Test
    fun aForwardingRuleRowRoutesTheTextsItsPatternMatches() {
        // A forwarding_rules row (the older form of the access rules) written by the app's insert adapter.
        onWorker {
            MultiEntityInsertAdapter(AppDatabase.getInstance(app), 7).insert(
                ForwardingRuleEntity(0, "Mesh water reports to SMS", "INGRESS", "MESH", "SMS", true, false, "water", null))
        }
        val dispatcher = start().dispatcher
        assertEquals(1, dispatch(dispatcher, "mesh_0", "Water at the east well"))
        assertEquals("1", query("SELECT COUNT(*) FROM message_deliveries WHERE text_preview = 'Water at the east well' AND channel = 'sms_0'"))
        // A text without the pattern goes nowhere.
        assertEquals(0, dispatch(dispatcher, "mesh_0", "Camp moved to the east well"))
    }

    @Test
    fun aFailoverGroupSendsByTheNextMemberWhenTheFirstFails() {
        sql("INSERT INTO access_rules (interface_id, direction, priority, name, enabled, action, forward_to, filters, " +
            "forward_options, qos_level, rate_limit_per_min, rate_limit_window, match_count) VALUES " +
            "('mqtt_0', 'ingress', 1, 'MQTT to SMS', 1, 'forward', 'sms_0', '{}', '{}', 0, 0, 0, 0)")
        sql("INSERT INTO failover_groups (id, label, mode) VALUES ('field', 'SMS, then the mesh', 'failover')")
        sql("INSERT INTO failover_members (group_id, interface_id, priority) VALUES ('field', 'sms_0', 1), ('field', 'mesh_0', 2)")
        val node = meshNode()
        val service = start()
        // No phone number comes with an MQTT text: sms_0 can never send it, the mesh takes it.
        dispatch(service.dispatcher, "mqtt_0", "Water at the north spring")
        awaitText(node, "Water at the north spring")
        await { query("SELECT status FROM message_deliveries WHERE text_preview = 'Water at the north spring' AND channel = 'mesh_0'") == "sent" }
        assertEquals("dead", query("SELECT status FROM message_deliveries WHERE text_preview = 'Water at the north spring' AND channel = 'sms_0'"))
    }

    @Test
    fun aMessageForATransportThatIsDownIsHeldAndGoesOutWhenItComesBack() {
        sql("INSERT INTO access_rules (interface_id, direction, priority, name, enabled, action, forward_to, filters, " +
            "forward_options, qos_level, rate_limit_per_min, rate_limit_window, match_count) VALUES " +
            "('hub_reporter', 'ingress', 1, 'Hub to mesh', 1, 'forward', 'mesh_0', '{}', '{}', 0, 0, 0, 0)")
        val node = meshNode()
        val service = start()
        await { service.dispatcher.isOnline("mesh_0") }
        meshAction(GatewayService.ACTION_DISCONNECT_MESH, 2)
        await { !service.dispatcher.isOnline("mesh_0") }
        dispatch(service.dispatcher, "hub_reporter", "Held for the mesh")
        val status = "SELECT status FROM message_deliveries WHERE text_preview = 'Held for the mesh'"
        assertEquals("held", query(status))
        meshAction(GatewayService.ACTION_CONNECT_MESH, 3)
        awaitText(node, "Held for the mesh")
        await { query(status) == "sent" }
    }

    @Test
    fun theAuditChainOfSentMessagesVerifiesAndAChangedRowBreaksIt() {
        sql("INSERT INTO access_rules (interface_id, direction, priority, name, enabled, action, forward_to, filters, " +
            "forward_options, qos_level, rate_limit_per_min, rate_limit_window, match_count) VALUES " +
            "('hub_reporter', 'ingress', 1, 'Hub to mesh', 1, 'forward', 'mesh_0', '{}', '{}', 0, 0, 0, 0)")
        val node = meshNode()
        val service = start()
        await { GatewayService.signingService != null }
        dispatch(service.dispatcher, "hub_reporter", "first")
        dispatch(service.dispatcher, "hub_reporter", "second")
        awaitText(node, "second")
        // Each send is recorded as an egress in the signed chain.
        await { query("SELECT COUNT(*) FROM audit_log WHERE event_type = 'egress' AND interface_id = 'hub_reporter'") == "2" }
        val signer = GatewayService.signingService!!
        val dao = service.db.auditLogDao()
        assertEquals(1, onWorker { runBlocking { AuditChainChecker(signer, dao) } }.valid)

        val newest = query("SELECT MAX(id) FROM audit_log")!!
        sql("UPDATE audit_log SET detail = 'sms' WHERE id = $newest")
        val check = onWorker { runBlocking { AuditChainChecker(signer, dao) } }
        assertEquals(0, check.valid)
        assertEquals(newest.toLong(), check.brokenEntryId)
    }

    @Test
    fun aTextThroughTheSatelliteChainGoesOutShorterAndOpensToTheSameText() {
        runBlocking { app.settingsDataStore.edit { it[stringPreferencesKey("satellite_chain")] = "sealed" } }
        // The shared key as the keys screen stores it.
        sql("INSERT INTO conversation_keys (sender, hexKey, label) VALUES ('iridium:shared', '${"5a0f".repeat(16)}', 'Iridium')")
        val modem = Sbd9603("300434063919151", 4)
        meshNode(NodeModemPipe(modem))
        start()
        await { GatewayService.iridiumManager.state.value == LinkState.Connected }
        val text = "the road to the north camp is open again and the water at the spring is good, meet at the ridge " +
            "before the storm tonight and bring the radio and the battery for the station"
        sendIridium(text, 2)
        await { modem.sentToGateway().isNotEmpty() }
        val sealed = modem.sentToGateway()[0]
        assertEquals(1.toByte(), sealed[0])
        assertTrue("${sealed.size} B for ${text.length}", sealed.size < text.length)
        // The base answers with the same sealed bytes; the next session fetches them and the chain opens them.
        modem.queueForModem(sealed)
        sendIridium("check", 3)
        await { query("SELECT count(*) FROM messages WHERE direction = 'rx' AND encrypted = 1 AND text = '$text'") == "1" }
    }

    @Test
    fun theServiceLoadsTheMsvqscCodecThatItsSatelliteChainUses() {
        val service = start()
        await { service.compression.encoder != null }
        assertSame(service.encoder, service.compression.encoder)
        val text = "Injured, need medical help here"
        val encoded = service.compression.encoder.encode(text, 3)
        // One stage-count byte, then the codebook's two stages for each of the five words.
        assertEquals(11, encoded.size)
        assertEquals("injured need medical help here", service.compression.codebook.decode(encoded))
    }

    private fun meshAction(action: String, id: Int) {
        controller!!.withIntent(Intent(app, GatewayService::class.java).setAction(action).putExtra("address", ADDRESS)).startCommand(0, id)
    }

    private fun sendIridium(text: String, id: Int) {
        controller!!.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_IRIDIUM)
            .putExtra("text", text).putExtra("recipient", "base")).startCommand(0, id)
    }

    /** Starts the service and waits for its dispatcher (it loads the rules when it starts). */
    private fun start(): GatewayService {
        val c = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", ADDRESS))
        controller = c
        // The phone sends SMS, so sms_0 comes online.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.telephony.messaging", true)
        val service = c.create().startCommand(0, 1).get()
        await { service.dispatcher != null && service.dispatcher.isOnline("sms_0") }
        return service
    }

    /** The BLE node the service connects to; [pipe] hands its 9603 modem to the phone. */
    private fun meshNode(pipe: NodeModemPipe? = null): MeshNode {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val node = MeshNode(0x1234beef, "Base Camp", "BASE", 43)
        return (if (pipe != null) node.carries(pipe) else node).also { it.attach(adapter, ADDRESS) }
    }

    private fun awaitText(node: MeshNode, text: String) = await {
        node.packetsFromPhone().any { it.decoded.portnum == PortNum.TEXT_MESSAGE_APP && it.decoded.payload.toStringUtf8() == text }
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** A message coming in on [source], handed to the dispatcher as an interface hands it over. */
    private fun dispatch(dispatcher: Dispatcher, source: String, text: String): Int = onWorker { runBlocking { dispatcher.dispatch(source, text) } }

    /** Room refuses the main thread: database work runs on a worker. */
    private fun <T> onWorker(work: () -> T): T = worker.submit<T> { work() }.get()

    private fun sql(statement: String) = onWorker { AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL(statement) }

    private fun query(sql: String): String? = onWorker {
        AppDatabase.getInstance(app).openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    private companion object {
        const val ADDRESS = "F0:0D:12:34:BE:EF"
    }
}
