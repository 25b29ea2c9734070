package app.ble

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.ByteArrayInputStream
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.meshnode.MeshNode

/**
 * Issue 8: the node's firmware update from its setup screen ("setup/node", the home "Mesh node"
 * card's Setup): the firmware card takes a picked file, "Update the node now" (ActionDispatcher 27)
 * asks the connected node to restart into its BLE updater, finds the updater, streams the image in
 * pieces and shows the update done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FirmwareUpdateTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedFileIsInstalledOnTheNode() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val node = MeshNode(0x1234beef, "Base Camp", "BASE", 43)
        node.attach(adapter, ADDRESS)
        val service = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", ADDRESS))
        service.create().startCommand(0, 1)
        val manager = GatewayService.bleManager
        until(15_000) { manager.connectionState.value == LinkState.Connected && manager.myNodeState.value != null }

        val firmware = ByteArray(5000) { (it * 31 + 7).toByte() }
        val file = Uri.parse("content://standin.files/firmware-stand-in-2.6.0.bin")
        shadowOf(app.contentResolver).registerInputStream(file, ByteArrayInputStream(firmware))
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "setup/node")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val root = { composeRoot(controller.get().window.decorView)!!.semanticsOwner.rootSemanticsNode }
            click(await(root, "Update from a file..."))
            val picker = shadowOf(controller.get()).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
            click(await(root, "Update the node now"))
            until(60_000) { find(root(), "Updated to firmware-stand-in-2.6.0.bin.", false) != null }
        }
        assertArrayEquals(firmware, node.installed())
        service.destroy()
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun until(millis: Long, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Runs frames (at most 5 s of them) until a clickable node of the tree reads [label]. */
    private fun await(root: () -> SemanticsNode, label: String): SemanticsNode {
        var found: SemanticsNode? = null
        until(5_000) { found = find(root(), label, true); found != null }
        return found ?: error("no clickable \"$label\" on the screen")
    }

    private fun find(node: SemanticsNode, label: String, clickable: Boolean): SemanticsNode? {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }
        if (text == label && (!clickable || node.config.getOrNull(SemanticsActions.OnClick) != null)) return node
        return node.children.firstNotNullOfOrNull { find(it, label, clickable) }
    }

    private fun composeRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private companion object {
        const val ADDRESS = "F0:0D:12:34:BE:EF"
    }
}
