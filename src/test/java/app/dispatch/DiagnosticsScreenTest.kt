package app.dispatch

import android.bluetooth.BluetoothManager
import android.content.Intent
import app.ble.LinkState
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.meshnode.MeshNode

/**
 * Diagnostics shows each transport's health score from the running service: the connected node's
 * mesh_0 with one sent and one failed delivery in the queue scores 53/100 (half its reliability, no
 * signal bars, its nominal 5 s latency, free), and the Iridium modem that is not connected scores 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DiagnosticsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun healthScoresFollowTheTransportsAndTheirDeliveries() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        MeshNode(0x1234beef, "Base Camp", "BASE", 43).attach(adapter, "F0:0D:12:34:BE:EF")
        val service = Robolectric.buildService(GatewayService::class.java, Intent(app, GatewayService::class.java)
            .setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", "F0:0D:12:34:BE:EF")).create().startCommand(0, 1)
        assertTrue(until(10_000) { GatewayService.interfaces?.connections?.get("mesh_0")?.state == ConnectionState.Online })
        val now = System.currentTimeMillis()
        onIo {
            for (status in listOf("sent", "failed")) {
                service.get().db.openHelper.writableDatabase.execSQL(
                    "INSERT INTO message_deliveries (msg_ref, channel, status, priority, text_preview, retries, max_retries, " +
                        "last_error, visited, ttl_seconds, qos_level, seq_num, created_at, updated_at) VALUES (?, 'mesh_0', ?, 1, " +
                        "'', 0, 5, '', '', 3600, 0, 0, ?, ?)", arrayOf<Any>("diag-$status", status, now, now))
            }
        }
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/diagnostics")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(until(10_000) {
                val shown = texts(activity)
                shown.windowed(2).any { it == listOf("mesh_0", "score: 53/100") } &&
                    shown.windowed(2).any { it == listOf("iridium_0", "score: 0/100") }
            })
        }
        service.destroy()
    }
}
