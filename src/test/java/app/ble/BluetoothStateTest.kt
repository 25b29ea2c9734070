package app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The system's Bluetooth adapter broadcasts reach BluetoothStateReceiver (manifest): turning
 * Bluetooth off drops the node link, turning it on again reconnects to the node (DeferredReconnect).
 * The node that CONNECT_MESH named is connected again when the service starts (NodeReconnect).
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothStateTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun adapterTurns(state: Int) {
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(state == BluetoothAdapter.STATE_ON)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
    }

    @Test
    fun theNodeLinkDropsWithBluetoothAndComesBackWithIt() {
        val (_, service) = connectedNode("F0:0D:12:34:BE:EF")
        val manager = GatewayService.bleManager
        val before = manager.gatt

        adapterTurns(BluetoothAdapter.STATE_OFF)
        assertTrue(until(5_000) { manager.connectionState.value == LinkState.Disconnected && manager.gatt == null })

        adapterTurns(BluetoothAdapter.STATE_ON)
        assertTrue(until(15_000) { manager.connectionState.value == LinkState.Connected })
        assertNotSame(before, manager.gatt)
        service.destroy()
    }

    private fun savedNode() = runBlocking { app.settingsDataStore.data.first()[TalrofenSettings.KEY_NODE_ADDRESS] }

    @Test
    fun aRestartedServiceReconnectsToTheNodeItWasToldToConnectToUntilItIsToldToDisconnect() {
        val (_, first) = connectedNode("F0:0D:12:34:BE:E2")
        first.destroy()

        val second = Robolectric.buildService(GatewayService::class.java).create()
        assertTrue(until(15_000) { GatewayService.bleManager.connectionState.value == LinkState.Connected })
        second.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_DISCONNECT_MESH)).startCommand(0, 2)
        assertTrue(until(5_000) { GatewayService.bleManager.connectionState.value == LinkState.Disconnected && savedNode() == "" })
        second.destroy()

        val third = Robolectric.buildService(GatewayService::class.java).create()
        assertFalse(until(3_000) { GatewayService.bleManager.connectionState.value != LinkState.Disconnected })
        third.destroy()
    }
}
