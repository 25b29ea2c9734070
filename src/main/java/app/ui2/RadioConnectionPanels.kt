@file:JvmName("RadioConnectionPanels")

package app.ui2

import android.bluetooth.BluetoothDevice
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ble.LinkState
import app.transport.spp.ConnectionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import net.talrofen.android.service.GatewayService

/*
 * The states that the radio screen's connection panels (RadioScreenLambda kinds 2 and 3) are given
 * by their parent, which is not in the first commit: the running service's node manager and 9704
 * driver, read once the service has made them (polled each second, as gatewayStatusUpdater polls
 * the service), and the panels' own lists and launchers.
 */

/** The service's [read] as it is now, read again each second: null until the service made it. */
@Composable
private fun <T> serviceValue(read: () -> T?): T? =
    produceState(read()) {
        while (true) {
            value = read()
            delay(1_000)
        }
    }.value

/** The node's Bluetooth link (kind 2): its state, the scan with its found devices, Connect and Disconnect. */
@Composable
fun NodeConnection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = serviceValue { GatewayService.bleNodeManager }
    @Suppress("UNCHECKED_CAST")
    val link = produceState<LinkState?>(null, manager) {
        (manager?.connectionState as Any? as StateFlow<LinkState?>?)?.collect { value = it }
    }
    val devices = remember { mutableStateListOf<BluetoothDevice>() }
    // The device picker's state, which a device's Connect (ActionLambda 11) closes.
    val picking = remember { mutableStateOf(false) }
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
    val panel = remember(link, context, permissions, scope) {
        RadioScreenLambda(link as Any as app.compose.runtime.ValueState, context, permissions as Any as app.activity.FileLauncher<*>,
            scope as Any as app.coroutines.TaskScope, devices as Any as app.compose.state.DeviceRegistry,
            picking as Any as app.compose.runtime.ValueState)
    }
    panel.invoke(currentComposer, 0)
}

/** The Iridium 9704 (kind 3): its state, signal and identity, the signal check and Disconnect, or the paired modules. */
@Composable
fun SatelliteModemConnection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val modem = serviceValue { GatewayService.modemLink }
    val state = produceState<ConnectionState?>(null, modem) { modem?.state?.collect { value = it } }
    val signal = produceState(modem?.lastSignal?.value, modem) { modem?.lastSignal?.collect { value = it } }
    val info = produceState(modem?.info?.value, modem) { modem?.info?.collect { value = it } }
    // The reading's own time is shown (no poll time is kept apart from it).
    val polledAt = remember { mutableStateOf(0L) }
    val panel = remember(state, signal, info, scope, context) {
        RadioScreenLambda(state as Any as app.compose.runtime.ValueState, signal as Any as app.compose.runtime.ValueState,
            info as Any as app.compose.runtime.ValueState, polledAt as Any as app.compose.runtime.ValueState,
            scope as Any as app.coroutines.TaskScope, context)
    }
    // The panel reads the paired modules once; a driver made after it was first drawn reads them anew.
    key(modem) { panel.invoke(currentComposer, 0) }
}
