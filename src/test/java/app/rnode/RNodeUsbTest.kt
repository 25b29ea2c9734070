package app.rnode

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.datastore.preferences.core.edit
import app.store.RnodeKeyWriter
import app.store.RnodePathWriter
import app.store.RnodeToggleWriter
import app.store.TalrofenSettings
import app.store.settingsDataStore
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver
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
import standin.rnode.RNode

/**
 * The gateway starts its RNode interface from the radio settings (USB, a preset) with
 * its Reticulum transport node; the RNode on the USB serial line is detected, configured and
 * carries Reticulum packets both ways, and the link closes with the service.
 */
@RunWith(RobolectricTestRunner::class)
class RNodeUsbTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Plugs a USB serial device in (permission granted) with the RNode at the end of its line. */
    private fun plugIn(rnode: RNode) {
        val serial = object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?) = "RN-0001"
        }
        val device = UsbDevice.Builder("/dev/bus/usb/001/004", 0x239A, 0x8029, 2, 0, 0, "RAK", "RAK4631 RNode", "1.0",
            arrayOf<UsbConfiguration>(), "RN-0001", false, false, false, false, false).build(serial)
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        CdcAcmSerialDriver.attach(device, rnode)
        runBlocking {
            app.settingsDataStore.edit { it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true }
            app.settingsDataStore.edit(RnodeToggleWriter(true))
            app.settingsDataStore.edit(RnodeKeyWriter("usb"))
            app.settingsDataStore.edit(RnodePathWriter("eu-868"))
        }
    }

    @Test
    fun theRnodeIsConfiguredFromThePresetAndCarriesReticulumPacketsBothWays() {
        val rnode = RNode(1, 52, 0x70, 0x71, 2, 87)
        plugIn(rnode)
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await(30_000) { GatewayService.rnodeInterface?.status?.startsWith("online on") == true && GatewayService.rnsStack != null }
        val iface = GatewayService.rnodeInterface!!
        // eu-868: 867.2 MHz, 125 kHz, 14 dBm, SF 8, CR 4/5, as the board now holds and reported them
        assertEquals(867_200_000L, rnode.frequency)
        assertEquals(125_000L, rnode.bandwidth)
        assertEquals(14, rnode.txPower)
        assertEquals(8, rnode.sf)
        assertEquals(5, rnode.cr)
        assertTrue(rnode.radioOn)
        assertTrue(iface.isOnline())
        val stats = iface.snapshot!!
        assertTrue(stats.detected)
        assertEquals(listOf(1, 52, 0x70, 0x71), listOf(stats.firmwareMajor, stats.firmwareMinor, stats.platform, stats.mcu))
        assertEquals(listOf(867_200_000L, 125_000L), listOf(stats.frequency, stats.bandwidth))
        assertEquals(listOf(14, 8, 5, 87), listOf(stats.txPower, stats.sf, stats.cr, stats.batteryPercent))
        assertEquals("online on RAK4631 RNode (CdcAcm)", iface.status)

        // The stack's announce goes out on the radio as a data frame: an ANNOUNCE for its LXMF address.
        val stack = GatewayService.rnsStack!!
        stack.announce()
        val address = stack.identity.destinationHash()
        await(10_000) {
            rnode.transmitted().any { it.size > 18 && it[0].toInt() and 0x03 == 1 && it.copyOfRange(2, 18).contentEquals(address) }
        }

        // A packet the radio hears reaches the Reticulum transport, with its signal readings.
        val heard = byteArrayOf(0, 0) + ByteArray(16) { (0xA0 + it).toByte() } + byteArrayOf(0) + "hello over LoRa".toByteArray()
        val before = stack.node.stats.packetsIn
        assertTrue(rnode.hear(heard, -61, 7.25))
        await(10_000) { stack.node.stats.packetsIn > before }
        val after = iface.snapshot!!
        assertEquals(1L, after.rxPackets)
        assertEquals(-61, after.rssi)
        assertEquals(7.25, after.snr, 0.0)

        controller.destroy()
        await(5_000) { !rnode.open }
        assertFalse(rnode.radioOn)
        assertTrue(rnode.hostLeft)
    }

    @Test
    fun firmwareOlderThan152IsRefusedBeforeTheRadioIsConfigured() {
        val rnode = RNode(1, 51, 0x80, 0x81, 0, 0)
        plugIn(rnode)
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        await(30_000) { GatewayService.rnodeInterface?.statusDetail?.isNotEmpty() == true }
        val iface = GatewayService.rnodeInterface!!
        assertEquals("firmware 1.51 is older than 1.52", iface.statusDetail)
        assertFalse(iface.isOnline())
        assertEquals(0L, rnode.frequency)
        assertFalse(rnode.radioOn)
        controller.destroy()
    }

    private fun await(ms: Long, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
