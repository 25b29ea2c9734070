package app.rnode

import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.until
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

/**
 * The "radio-config" screen (RadioSettingsContent) finds an RNode over Bluetooth LE:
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
            val activity = controller.get()
            for (label in listOf("Bluetooth LE", "Scan for RNodes", "RNode A1  $ADDRESS  -61 dBm", "Apply")) click(activity, label)
            val key = stringPreferencesKey("rnode_key")
            until { runBlocking { app.dataStore.data.first()[key] } == "ble:$ADDRESS" }
            assertEquals("ble:$ADDRESS", runBlocking { app.dataStore.data.first()[key] })
        }
    }

    private companion object {
        const val ADDRESS = "AA:BB:CC:DD:EE:01"
    }
}
