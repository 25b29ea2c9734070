package app.ble

import android.bluetooth.BluetoothManager
import android.content.Intent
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
import standin.meshnode.MeshNode

/** The "topology" screen shows the nodes the connected node has heard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TopologyScreenTest {
    @Test
    fun theTopologyListsTheNodesTheNodeHeard() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        MeshNode(0x1234beef, "Base Camp", "BASE", 43).hears(0x0000abcd, "Ridge Relay", "RDG", 9, 6.25f)
            .attach(adapter, "F0:0D:12:34:BE:EF")
        val service = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", "F0:0D:12:34:BE:EF"))
        service.create().startCommand(0, 1)
        assertTrue(until(15_000) { (GatewayService.bleManager.nodeList.value as List<*>).size == 2 })

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "topology")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(texts(activity).toString(), until { texts(activity).any { it.contains("Ridge Relay") } })
        }
        service.destroy()
    }
}
