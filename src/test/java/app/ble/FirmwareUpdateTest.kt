package app.ble

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import standin.meshnode.MeshNode

/**
 * The node's firmware update from its setup screen ("setup/node", the home "Mesh node"
 * card's Setup): the firmware card takes a picked file, "Update the node now" (ActionDispatcher 27)
 * asks the connected node to restart into its BLE updater, finds the updater, streams the image in
 * pieces and shows the update done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FirmwareUpdateTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedFileIsInstalledOnTheNode() {
        val (node, service) = connectedNode(ADDRESS)

        val firmware = ByteArray(5000) { (it * 31 + 7).toByte() }
        val file = Uri.parse("content://standin.files/firmware-stand-in-2.6.0.bin")
        shadowOf(app.contentResolver).registerInputStream(file, ByteArrayInputStream(firmware))
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "setup/node")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Update from a file...")
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
            click(activity, "Update the node now")
            assertTrue(until(60_000) { find(activity, "Updated to firmware-stand-in-2.6.0.bin.", false) != null })
        }
        assertArrayEquals(firmware, node.installed())
        service.destroy()
    }

    private companion object {
        const val ADDRESS = "F0:0D:12:34:BE:EF"
    }
}

/**
 * The node stand-in ("Base Camp") at [address] and GatewayService connected to it by CONNECT_MESH, once
 * the link is up and the node has said who it is.
 */
internal fun connectedNode(address: String): Pair<MeshNode, ServiceController<GatewayService>> {
    val app = RuntimeEnvironment.getApplication()
    val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
    shadowOf(adapter).setEnabled(true)
    val node = MeshNode(0x1234beef, "Base Camp", "BASE", 43)
    node.attach(adapter, address)
    val service = Robolectric.buildService(GatewayService::class.java,
        Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", address))
    service.create().startCommand(0, 1)
    val manager = GatewayService.bleManager
    assertTrue(until(15_000) { manager.connectionState.value == LinkState.Connected && manager.myNodeState.value != null })
    return node to service
}
