package app.ui2

import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.iridium9603.NodeModemPipe
import standin.iridium9603.Sbd9603
import standin.meshnode.MeshNode

/**
 * "setup/node" (SwitchesPanel in NodeSwitchesCard): with a node that carries a satellite modem, its
 * status LED and screen switches show on; switching them off writes CONTROL [1, 1] and [2, 1] to the
 * node, and the switches follow the node's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NodeSwitchesTest {
    @Test
    fun theNodesLightAndScreenSwitchOff() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val pipe = NodeModemPipe(Sbd9603("300234010753370", 4))
        MeshNode(0x1234beef, "Base Camp", "BASE", 43).carries(pipe).attach(adapter, ADDRESS)
        val service = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", ADDRESS))
        service.create().startCommand(0, 1)

        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/node")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The switch that follows its label among the column's nodes.
            fun switchOf(label: String): SemanticsNode? {
                val text = find(activity, label, false) ?: return null
                val nodes = text.parent?.children ?: return null
                return nodes.drop(nodes.indexOfFirst { it.id == text.id } + 1)
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            }
            fun state(label: String) = switchOf(label)?.config?.getOrNull(SemanticsProperties.ToggleableState)
            assertTrue(until(20_000) { state("Status LED") == ToggleableState.On && state("Screen") == ToggleableState.On })

            switchOf("Status LED")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(until(10_000) { pipe.ledOff() && state("Status LED") == ToggleableState.Off })
            switchOf("Screen")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(until(10_000) { pipe.screenOff() && state("Screen") == ToggleableState.Off })
        }
        service.destroy()
    }

    private companion object {
        const val ADDRESS = "00:11:22:33:44:5A"
    }
}
