package app.gateway

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableSharedFlow
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The BLE node's error reports reach the interface manager as the detail line of mesh_0. */
@RunWith(RobolectricTestRunner::class)
class NodeLinkWatchTest {
    private val address = "F0:0D:12:34:BE:EF"

    @Test
    fun aLostNodeLinkShowsAsTheMeshInterfacesDetail() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        // The device answers the connect, then Android reports the link lost (status 8, timeout).
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor { gatt ->
            Handler(Looper.getMainLooper()).post {
                shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, 8, BluetoothGatt.STATE_DISCONNECTED)
            }
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val node = GatewayService.bleManager
        // The node's error reports are not replayed: connect once the service listens to them.
        await { (node.errorEvents as MutableSharedFlow<*>).subscriptionCount.value > 0 }
        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH)
            .putExtra("address", address)).startCommand(0, 1)
        await { GatewayService.interfaces?.detail("mesh_0") != null }
        assertEquals("BLE disconnected (status=8)", GatewayService.interfaces!!.detail("mesh_0"))
        controller.destroy()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(true, done())
    }
}
