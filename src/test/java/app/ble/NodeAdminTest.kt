package app.ble

import android.content.Intent
import app.device.PortNum
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.meshnode.MeshNode

/**
 * The connected node's administration from its setup ("setup/node"): a person types the
 * node's new long and short name and taps "Save name" (NameEditorContent, RadioNameSender); the
 * node gets an admin set_owner addressed to itself and takes the names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NodeAdminTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theNodeTakesTheNameTypedInItsSetup() {
        val (node, service) = connectedNode(ADDRESS)
        val manager = GatewayService.bleManager
        assertTrue(until(15_000) { manager.connectionState.value == LinkState.Connected && manager.longName.value == "Base Camp" })

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "setup/node")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            type(activity, "Long name", "Summit Camp")
            type(activity, "Short name", "SUMT")
            click(activity, "Save name")
            assertTrue(until(10_000) { node.owner()[0] == "Summit Camp" })
        }
        assertArrayEquals(arrayOf("Summit Camp", "SUMT"), node.owner())
        val admin = node.packetsFromPhone().single { it.decoded.portnum == PortNum.ADMIN_APP }
        assertEquals(0x1234beef, admin.to)
        service.destroy()
    }

    private companion object {
        const val ADDRESS = "F0:0D:12:34:BE:EF"
    }
}
