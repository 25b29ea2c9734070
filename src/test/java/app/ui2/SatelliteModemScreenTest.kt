package app.ui2

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Intent
import app.gateway.started9704
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.iridium9603.NodeModemPipe
import standin.iridium9603.Sbd9603
import standin.meshnode.MeshNode

/**
 * "setup/satellite": the paired RockBLOCK 9704 is listed (RadioScreenLambda kind 3); its Connect
 * dials it (CONNECT_IRIDIUM9704) and the panel shows it Ready with its signal bars and IMEI;
 * Check signal toasts the bars; Disconnect lets it go. A node carrying a 9603 shows it in the
 * node's modem panel (ModemStatusContent), which reads its signal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SatelliteModemScreenTest {
    @Test
    fun aPairedModemConnectsAndShowsItsSignalAndImei() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(ADDRESS)
        shadowOf(device).setName("RockBLOCK 9704")
        shadowOf(adapter).setBondedDevices(setOf(device))
        val (modem, service) = started9704(ADDRESS, IMEI, 3)

        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/satellite")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Connect")
            // Android hands the service the intent the tap started.
            fun deliver(action: String) = service.withIntent(generateSequence { shadowOf(app).nextStartedService }
                .first { it.action == action }).startCommand(0, 1)
            deliver(GatewayService.ACTION_CONNECT_IRIDIUM9704)
            assertTrue(texts(activity).toString(), until(20_000) {
                texts(activity).containsAll(listOf("Ready", "IMEI", IMEI)) && texts(activity).any { it.startsWith("3/5, ") }
            })

            click(activity, "Check signal")
            assertTrue(until { ShadowToast.getTextOfLatestToast() == "9704 Signal: 3/5" })

            click(activity, "Disconnect")
            deliver(GatewayService.ACTION_DISCONNECT_IRIDIUM9704)
            assertTrue(until { "Disconnected" in texts(activity) && IMEI !in texts(activity) })
        }
        modem.stop()
        service.destroy()
    }

    @Test
    fun theNodesModemShowsItsSignalAndIdentity() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        MeshNode(0x1234beef, "Base Camp", "BASE", 43).carries(NodeModemPipe(Sbd9603(NODE_IMEI, 4))).attach(adapter, NODE)
        val service = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", NODE))
        service.create().startCommand(0, 1)

        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/satellite")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // ModemStatusContent: the node's 9603, reached through its pipe, with its signal and identity.
            assertTrue(texts(activity).toString(), until(30_000) {
                texts(activity).containsAll(listOf("Modem on the node", "Connected (Signal: 4/5)", "RockBLOCK 9603 (AT)", NODE_IMEI))
            })
            click(activity, "Check signal")
            assertTrue(until { ShadowToast.getTextOfLatestToast() == "Signal: 4/5" })
        }
        service.destroy()
    }

    private companion object {
        const val NODE = "F0:0D:12:34:BE:EF"
        const val NODE_IMEI = "300434063919150"
        const val ADDRESS = "00:11:22:97:04:03"
        const val IMEI = "300434069704003"
    }
}
