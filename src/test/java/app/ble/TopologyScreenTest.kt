package app.ble

import android.bluetooth.BluetoothManager
import android.content.Intent
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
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
 * The "topology" screen shows the nodes the connected node has heard by name, the links its
 * neighbour report makes and the hearings with their SNR, our radio's among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TopologyScreenTest {
    @Test
    fun theTopologyShowsNodesLinksAndHearings() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val node = MeshNode(0x1234beef, "Base Camp", "BASE", 43).hears(0x0000abcd, "Ridge Relay", "RDG", 9, 6.5f)
            .hears(0x00005678, "Valley Post", "VAL", 9, -3.5f)
        node.attach(adapter, "F0:0D:12:34:BE:EF")
        val service = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", "F0:0D:12:34:BE:EF"))
        service.create().startCommand(0, 1)
        val manager = GatewayService.bleManager
        assertTrue(until(15_000) { (manager.nodeList.value as List<*>).size == 3 })
        node.reportsNeighbours()
        node.hearsText(0x0000abcd, -1, 1, "Ridge here")
        assertTrue(until { (manager.neighborState.value as Map<*, *>).size == 1 && (manager.positionState.value as Map<*, *>).size == 1 })

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "topology")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(texts(activity).toString(), until { texts(activity).contains("3 nodes, 2 links, 3 hearings") })
            val shown = texts(activity)
            for (line in listOf("Ridge Relay (RDG)", "!0000abcd", "Ridge Relay ↔ Base Camp", "Valley Post ↔ Base Camp")) {
                assertTrue(shown.toString(), line in shown)
            }
            assertEquals(shown.toString(), 2, shown.count { it == "Base Camp ← Ridge Relay" })
            assertTrue(shown.toString(), shown.any { it.startsWith("SNR 6.5 dB") && it.endsWith("our radio") })
            assertTrue(shown.toString(), shown.any { it.startsWith("SNR -3.5 dB") && !it.endsWith("our radio") })
        }
        service.destroy()
    }
}
