package app.rnode

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.rnode.BleUart
import standin.rnode.RNode
import java.time.Duration

/**
 * Issues 10/16: the "radio-config" screen (RadioSettingsContent) finds an RNode over Bluetooth LE:
 * Bluetooth LE picked, "Scan for RNodes" runs the LE scan (ActionLambda 13), the advertising RNode
 * is listed; picking it and Apply store it as the RNode's connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RNodeScanTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun scanListsTheAdvertisingRnodeAndApplyStoresIt() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        BleUart(RNode(1, 52, 0x80, 0x81, 2, 64)).advertise(adapter, ADDRESS, "RNode A1", -61)

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "radio-config")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val root = { composeRoot(controller.get().window.decorView)!!.semanticsOwner.rootSemanticsNode }
            click(await(root, "Bluetooth LE"))
            click(await(root, "Scan for RNodes"))
            click(await(root, "RNode A1  $ADDRESS  -61 dBm"))
            click(await(root, "Apply"))
            val key = stringPreferencesKey("rnode_key")
            var stored: String? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                stored = runBlocking { app.dataStore.data.first()[key] }
                if (stored == "ble:$ADDRESS") break
                Thread.sleep(20)
            }
            assertEquals("ble:$ADDRESS", stored)
        }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs frames (at most 5 s of them) until a clickable node of the merged tree reads [label]. */
    private fun await(root: () -> SemanticsNode, label: String): SemanticsNode {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            find(root(), label)?.let { return it }
            Thread.sleep(10)
        }
        error("no clickable \"$label\" on the screen")
    }

    private fun find(node: SemanticsNode, label: String): SemanticsNode? {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }
        if (text == label && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        return node.children.firstNotNullOfOrNull { find(it, label) }
    }

    private fun composeRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private companion object {
        const val ADDRESS = "AA:BB:CC:DD:EE:01"
    }
}
