package app.dispatch

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** With the gateway running, the "interfaces" route lists its interfaces, each with its state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InterfacesScreenTest {
    @Test
    fun theInterfacesRouteListsTheGatewaysInterfacesWithTheirState() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(GatewayService::class.java, Intent(app, GatewayService::class.java)).create().startCommand(0, 1)
        try {
            val tracker = GatewayService.interfaces!!
            assertTrue(until { tracker.statuses.value.any { it.id == "mesh_0" } && tracker.statuses.value.any { it.id == "sms_0" } })
            val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "interfaces")
            Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
                val activity = controller.get()
                for (id in listOf("mesh_0", "sms_0")) {
                    assertTrue(id, until {
                        val status = tracker.statuses.value.first { it.id == id }
                        val state = status.state.toString() + if (status.error.isNotEmpty()) ": ${status.error}" else ""
                        // The row: the interface's name, then its state beside it.
                        val name = find(activity, "$id (${status.channelType})", clickable = false)
                        val row = name?.parent?.children.orEmpty()
                        name != null && row.getOrNull(row.indexOfFirst { it.id == name.id } + 1)?.let { text(it) } == state
                    })
                }
            }
        } finally {
            service.destroy()
        }
    }

    private fun text(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }
}
