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

/** Following the node log: the "nodelog" screen turns the node's log on and shows the lines it writes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NodeLogScreenTest {
    @Test
    fun theNodeLogScreenFollowsTheLinesTheNodeWrites() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val node = MeshNode(0x1234beef, "Base Camp", "BASE", 43)
        node.attach(adapter, "F0:0D:12:34:BE:EF")
        val service = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", "F0:0D:12:34:BE:EF"))
        service.create().startCommand(0, 1)
        val manager = GatewayService.bleManager
        assertTrue(until(15_000) { manager.connectionState.value == LinkState.Connected })

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "nodelog")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(until {
                node.logs("Router", 20, "heard 3 nodes on the long-fast channel")
                texts(activity).any { it.contains("heard 3 nodes on the long-fast channel") }
            })
        }
        service.destroy()
    }
}
