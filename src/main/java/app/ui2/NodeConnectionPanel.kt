@file:JvmName("NodeConnectionPanelKt")

package app.ui2

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ble.FirmwareUpdater
import app.ble.BleNodeManager
import app.ble.LinkState
import app.ble.MeshNodeInfo
import app.ble.MyNodeInfo
import app.gateway.ActionLambda
import app.orbit.ActionRunner
import app.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * The mesh node's Bluetooth link in its setup ("setup/node"), standing in for the first commit's
 * RadioScreenLambda kind 2 (left out with its other kinds, which wait on DeviceAction; its scan,
 * DeferredAction branch 7, is left out with the tasks of the other branches). It shows what kind 2
 * shows: the link state in its words; when Connected the node's id, battery and reboots, the nodes
 * it has heard and the disconnect (ActionRunner 2, DISCONNECT_MESH); when Disconnected the scan
 * (branch 7: the Bluetooth permissions asked for first, else the found list cleared, GatewayStartTask
 * collecting what BleNodeManager.startScan finds) and the found devices, each with Connect
 * (ActionLambda 11: the scan stopped, CONNECT_MESH with its address). "Scan for nodes" and
 * "Disconnect" stand for ComposableSingletons3's scanContent and disconnectContent, whose texts are
 * not in the code.
 */
@Composable
@SuppressLint("MissingPermission")
fun NodeConnectionPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = GatewayService.bleNodeManager
    val state = manager?.let { (it.connectionState as Any as StateFlow<LinkState?>).collectAsState().value } ?: LinkState.Disconnected
    val statusText = when (state) {
        LinkState.Disconnected -> "Disconnected"
        LinkState.Scanning -> "Scanning..."
        LinkState.Connecting -> "Connecting..."
        else -> "Connected"
    }
    StatusLine("Status", state == LinkState.Connected, statusText, AppColors.infoColor)
    val battery = GatewayService.nodeBattery.collectAsState().value
    val devices = remember { mutableStateListOf<BluetoothDevice>() }
    // The picker's state that ActionLambda 11 closes (kind 2's secondaryState).
    val picking = remember { androidx.compose.runtime.mutableStateOf(false) }
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
    if (manager != null && state == LinkState.Connected) {
        val me = (manager.myNodeStateFlow as Any as StateFlow<MyNodeInfo?>).collectAsState().value
        val nodes = (manager.nodeListFlow as Any as StateFlow<List<MeshNodeInfo>?>).collectAsState().value
        if (me != null) {
            ValueRow("Node ID", String.format("!%08x", me.myNodeNum), 0L, true)
            battery?.takeIf { it.nodeNum == me.myNodeNum }
                ?.let { FirmwareUpdater.describeBattery(it.level, it.voltage, it.hoursLeft, true) }
                ?.let { ValueRow("Battery", it, 0L, true) }
            if (me.rebootCount > 0) ValueRow("Reboots", me.rebootCount.toString(), 0L, true)
        }
        if (!nodes.isNullOrEmpty()) {
            val hint = Color(AppColors.hintColor.toULong())
            Text("Mesh Nodes (${nodes.size})", style = MaterialTheme.typography.bodySmall, color = hint)
            for (node in nodes) {
                Text(node.longName?.takeIf { it.isNotBlank() } ?: String.format("!%08x", node.nodeNum), style = MaterialTheme.typography.bodySmall)
                Text(node.shortName?.takeIf { it.isNotBlank() } ?: "", style = MaterialTheme.typography.bodySmall)
            }
        }
        Button(
            onClick = { ActionRunner(context, 2).invoke() },
            colors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.alertColor.toULong())),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Disconnect") }
    } else if (state == LinkState.Disconnected) {
        Button(onClick = {
            val wanted = if (Build.VERSION.SDK_INT >= 31) arrayOf(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
            else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            val missing = wanted.filter { context.checkSelfPermission(it) != 0 }
            if (missing.isNotEmpty()) {
                permissions.launch(missing.toTypedArray())
            } else {
                picking.value = true
                devices.clear()
                if (manager != null) {
                    // Collecting before the scan starts: the manager's found devices are not replayed.
                    scope.launch(start = CoroutineStart.UNDISPATCHED, block = GatewayStartTask(manager, devices as Any as V.t_2, null) as Any as suspend CoroutineScope.() -> Unit)
                    BleNodeManager.startScan(manager)
                }
            }
        }, modifier = Modifier.fillMaxWidth()) { Text("Scan for nodes") }
        if (devices.isNotEmpty()) {
            Text("Found devices:", style = MaterialTheme.typography.bodySmall, color = Color(AppColors.hintColor.toULong()))
            for (device in devices) {
                DeviceRow(device.name ?: "Unknown", device.address) { ActionLambda(context, device, picking, 11).invoke() }
            }
        }
    }
}
