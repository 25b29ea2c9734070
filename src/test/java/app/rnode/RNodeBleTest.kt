package app.rnode

import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.store.RnodeKeyWriter
import app.store.RnodePathWriter
import app.store.RnodeToggleWriter
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.rnode.BleUart
import standin.rnode.RNode

/**
 * The RNode picked as "ble:<address>" is reached over Bluetooth LE (Nordic UART), detected
 * and configured from the preset, carries Reticulum packets both ways, and RESTART_RNODE (sent by
 * the radio screen after saving) closes the radio and opens it again with the saved settings.
 */
@RunWith(RobolectricTestRunner::class)
class RNodeBleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theRnodeOverBleIsConfiguredCarriesPacketsAndReopensOnRestart() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val rnode = RNode(1, 52, 0x80, 0x81, 2, 64)
        val uart = BleUart(rnode).also { it.attach(adapter, ADDRESS) }
        runBlocking {
            app.settingsDataStore.edit { it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true }
            app.settingsDataStore.edit(RnodeToggleWriter(true))
            app.settingsDataStore.edit(RnodeKeyWriter("ble:$ADDRESS"))
            app.settingsDataStore.edit(RnodePathWriter("eu-868"))
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await(40_000) { GatewayService.rnodeInterface?.status == "online on $ADDRESS" && GatewayService.rnsStack != null }
        val first = GatewayService.rnodeInterface!!
        assertEquals(listOf(867_200_000L, 125_000L), listOf(rnode.frequency, rnode.bandwidth))
        assertEquals(listOf(14, 8, 5), listOf(rnode.txPower, rnode.sf, rnode.cr))
        assertTrue(rnode.radioOn)
        val stats = first.snapshot!!
        assertTrue(stats.detected)
        assertEquals(listOf(1, 52, 0x80, 0x81, 64), listOf(stats.firmwareMajor, stats.firmwareMinor, stats.platform, stats.mcu, stats.batteryPercent))

        // A packet each way: the stack's announce goes out on the radio, a heard packet reaches the Transport.
        val stack = GatewayService.rnsStack!!
        stack.announce()
        val address = stack.identity.destinationHash()
        await(10_000) { rnode.transmitted().any { it.size > 18 && it[0].toInt() and 0x03 == 1 && it.copyOfRange(2, 18).contentEquals(address) } }
        val heard = byteArrayOf(0, 0) + ByteArray(16) { (0xB0 + it).toByte() } + byteArrayOf(0) + "heard over BLE".toByteArray()
        val before = stack.node.stats.packetsIn
        assertTrue(rnode.hear(heard, -70, 5.5))
        await(10_000) { stack.node.stats.packetsIn > before }
        assertEquals(1L, first.snapshot!!.rxPackets)
        assertEquals(-70, first.snapshot!!.rssi)

        // The radio screen saves another preset and asks for a restart: the link is closed and opened anew.
        runBlocking { app.settingsDataStore.edit(RnodePathWriter("ism-433")) }
        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_RESTART_RNODE)).startCommand(0, 2)
        await(40_000) { GatewayService.rnodeInterface.let { it !== first && it?.status == "online on $ADDRESS" } }
        assertFalse(first.isOnline())
        assertEquals(2, uart.connections)
        assertEquals(433_000_000L, rnode.frequency)
        assertEquals(listOf(12, 7), listOf(rnode.txPower, rnode.sf))
        // Another packet (the same one again would be dropped as a repeat) reaches the Transport over the new link.
        val again = stack.node.stats.packetsIn
        assertTrue(rnode.hear(heard.copyOf().also { it[2] = 0x42 }, -75, 4.0))
        await(10_000) { stack.node.stats.packetsIn > again }
        controller.destroy()
        await(5_000) { !rnode.open && rnode.hostLeft }
    }

    private fun await(ms: Long, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val ADDRESS = "E8:31:CD:20:4B:7A"
    }
}
