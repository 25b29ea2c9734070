package app.gateway

import android.content.Intent
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        val (modem, controller) = started9704(ADDRESS, "300434069704002", 2)
        val interfaces = GatewayService.interfaces!!
        assertEquals(null, interfaces.detail("iridium9704_0"))

        connect9704(controller, ADDRESS)
        await { interfaces.detail("iridium9704_0") == "Ready" }

        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_DISCONNECT_IRIDIUM9704))
            .startCommand(0, 2)
        await { interfaces.detail("iridium9704_0") == "Disconnected" }
        modem.stop()
        controller.destroy()
    }

    private companion object {
        const val ADDRESS = "00:11:22:97:04:02"
    }
}
