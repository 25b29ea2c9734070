package app.gateway

import android.bluetooth.BluetoothManager
import android.content.Intent
import app.transport.spp.ConnectionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.iridium9704.Jspr9704

/**
 * The Iridium 9704's status texts (StatusFlowDispatcher, started with the service's interface
 * reports) become the detail line of iridium9704_0 in the interface list: "Ready" once the modem
 * dialled with CONNECT_IRIDIUM9704 comes up through JSPR, "Disconnected" once it is let go.
 */
@RunWith(RobolectricTestRunner::class)
class Iridium9704StatusTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theModemsStatusTextsReachTheInterfaceList() {
        // Without a 9704 credential the settings check switches iridium9704_0 off.
        SecureKeyStore.getInstance(app)["iridium:shared"] = "test-credential"
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val modem = Jspr9704.at(adapter, ADDRESS, "300434069704002", 2)

        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()
        // The node handler releases the 9704 once on its first settings: connect after they are read.
        runBlocking { service.settings.satelliteEnabled.first(); service.settings.iridiumNode.first() }
        val interfaces = GatewayService.interfaces!!
        assertEquals(null, interfaces.detail("iridium9704_0"))

        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_IRIDIUM9704)
            .putExtra("address", ADDRESS)).startCommand(0, 1)
        val link = GatewayService.modemLink!!
        await { link.state.value == ConnectionState.Ready }
        await { interfaces.detail("iridium9704_0") == "Ready" }

        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_DISCONNECT_IRIDIUM9704))
            .startCommand(0, 2)
        await { interfaces.detail("iridium9704_0") == "Disconnected" }
        modem.stop()
        controller.destroy()
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val ADDRESS = "00:11:22:97:04:02"
    }
}
