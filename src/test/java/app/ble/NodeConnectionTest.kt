package app.ble

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Intent
import net.talrofen.android.ComposeTree.click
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
import org.robolectric.android.controller.ServiceController
import standin.meshnode.MeshNode

/**
 * The node's connection in its setup ("setup/node", RadioScreenLambda kind 2): opened before the
 * service has started, "Scan for nodes" lists the advertising node once it runs; its Connect starts
 * CONNECT_MESH with its address, and once linked the panel shows the node's id and the nodes it
 * heard; Disconnect lets it go.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NodeConnectionTest {
    @Test
    fun aScannedNodeConnectsAndDisconnects() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val node = MeshNode(0x1234beef, "Base Camp", "BASE", 43).hears(0x0000abcd, "Ridge Relay", "RDG", 9, 6.25f)
        node.attach(adapter, ADDRESS)
        node.advertise()
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/node")
        lateinit var service: ServiceController<GatewayService>
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The service Android starts for the app comes up after the screen is drawn.
            service = Robolectric.buildService(GatewayService::class.java).create()
            click(activity, "Scan for nodes")
            // The scan runs 10 s; the found devices are listed once it ends.
            assertTrue(texts(activity).toString(), until(20_000) { texts(activity).containsAll(listOf("Base Camp", ADDRESS)) })
            click(activity, "Connect")
            // Android hands the service the intent the tap started.
            fun deliver(action: String) = generateSequence { shadowOf(app).nextStartedService }.first { it.action == action }
                .also { service.withIntent(it).startCommand(0, 1) }
            assertEquals(ADDRESS, deliver(GatewayService.ACTION_CONNECT_MESH).getStringExtra("address"))
            assertTrue(texts(activity).toString(), until(15_000) {
                texts(activity).containsAll(listOf("Connected", "Node ID", "!1234beef", "Ridge Relay"))
            })

            click(activity, "Disconnect")
            deliver("net.talrofen.android.DISCONNECT_MESH")
            assertTrue(until(10_000) { "Disconnected" in texts(activity) && "!1234beef" !in texts(activity) })
        }
        service.destroy()
    }

    private companion object {
        const val ADDRESS = "F0:0D:12:34:BE:EF"
    }
}
