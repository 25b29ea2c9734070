@file:JvmName("RadioConnectionPanels")

package app.ui2

import android.bluetooth.BluetoothDevice
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ble.ClientSession
import app.ble.LinkState
import app.ble.MyNodeInfo
import app.ble.NodeMessage
import app.ble.NodeSections
import app.ble.PacketCodec
import app.device.Config
import app.device.LoRaConfig
import app.directory.AppScaffold
import app.store.PreferenceKeys
import app.store.settingsDataStore
import app.transport.spp.ConnectionState
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import net.talrofen.android.service.GatewayService

/*
 * The states that the radio screen's connection panels (RadioScreenLambda kinds 2 and 3) and the
 * node's radio settings (MeshSettingsContent, LoraPresetPanel) are given by their parents, which are
 * not in the first commit: the running service's node manager and 9704
 * driver, read once the service has made them (polled each second, as gatewayStatusUpdater polls
 * the service), and the panels' own lists and launchers.
 */

/**
 * Draws a first-commit content lambda ([content]: composer, flags) in a group of its own under
 * [key], as the lost parent composed it (a remembered composable lambda).
 */
@Composable
internal fun Draw(key: Int, content: Any) = rememberComposableLambda(key, true, content).invoke(currentComposer, 0)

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
    Draw(-1790511340, panel)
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
    key(modem) { Draw(1470186383, panel) }
}

/**
 * The node's LoRa radio: the region (MeshSettingsContent variant 1, its button RegionPanel's region
 * label) and the preset (LoraPresetPanel), started from the LoRa config the node sent
 * (BleNodeManager.sessionConfig). Their buttons open a list of the regions (NodeMessage) and presets
 * (AppScaffold.presetName); saving sends the node an admin set_config with its LoRa config so
 * changed, as RadioSettingsSaveAction does for the position. The band check reads the phone's
 * country (its locale's region).
 */
@Composable
fun NodeRadioSettings() {
    val context = LocalContext.current
    val manager = serviceValue { GatewayService.bleNodeManager }
    @Suppress("UNCHECKED_CAST")
    val link = produceState<Any?>(null, manager) { (manager?.connectionState as Any? as StateFlow<Any?>?)?.collect { value = it } }
    @Suppress("UNCHECKED_CAST")
    val myInfo = produceState<MyNodeInfo?>(null, manager) { (manager?.myNodeState as Any? as StateFlow<MyNodeInfo?>?)?.collect { value = it } }
    @Suppress("UNCHECKED_CAST")
    val sections = produceState<NodeSections?>(null, manager) { (manager?.sessionConfig as Any? as StateFlow<NodeSections?>?)?.collect { value = it } }
    val lora = sections.value?.lora
    val me = myInfo.value
    val connected = link.value == LinkState.Connected && me != null && lora != null
    val region = remember(lora) { mutableIntStateOf(lora?.region ?: 0) }
    val preset = remember(lora) { mutableIntStateOf(lora?.modemPreset ?: 0) }
    // LoraPresetPanel's "useCustom": false (with custom parameters on the node) shows them.
    val usePreset = remember(lora) { mutableStateOf(lora?.usePreset ?: true) }
    val pickRegion = remember { mutableStateOf(false) }
    val pickPreset = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    val country = remember { Locale.getDefault().country.takeIf { it.isNotEmpty() } }
    Column {
        Draw(-388852273, MeshSettingsContent(connected, country, pickRegion as Any as L.b0_2, region as Any as L.g0_2))
        if (pickRegion.value) {
            for (r in NodeMessage.values()) {
                TextButton(onClick = { region.intValue = r.code; pickRegion.value = false }) { Text(r.id) }
            }
        }
        Draw(1215806741, LoraPresetPanel(lora ?: LoRaConfig.getDefaultInstance(), connected, usePreset as Any as L.b0_2,
            pickPreset as Any as L.b0_2, preset as Any as L.g0_2, showInfo as Any as L.b0_2))
        if (pickPreset.value) {
            for (p in 0..8) {
                TextButton(onClick = { preset.intValue = p; usePreset.value = true; pickPreset.value = false }) {
                    Text(AppScaffold.presetName(p))
                }
            }
        }
        Button(onClick = {
            val b = lora!!.s()
            b.c()
            LoRaConfig.setRegion(b.d as LoRaConfig, region.intValue)
            b.c()
            LoRaConfig.setModemPreset(b.d as LoRaConfig, preset.intValue)
            b.c()
            LoRaConfig.setUsePreset(b.d as LoRaConfig, usePreset.value)
            val config = Config.newBuilder()
            config.c()
            Config.setLora(config.d as Config, b.a() as LoRaConfig)
            manager!!.writeToRadio(PacketCodec.buildMeshPacket((config.a() as Config).c(), me!!.myNodeNum))
            Toast.makeText(context, "Sent to the radio. It restarts to apply the change.", Toast.LENGTH_LONG).show()
        }, enabled = connected) { Text("Save radio settings") }
    }
}

/**
 * The node's modem (ModemStatusContent): the 9603 driver's link, signal and identity, the 9704
 * driver's state, signal, polls, last segment and identity, the node's session (its status and who
 * holds the modem) and the "Use the node's modem" flag (the "enabled" setting that
 * EncryptionSettingsLambda 3 writes). No file shows where the 9603's "still trying" flag comes
 * from: it stays off.
 */
@Composable
fun NodeModemStatus() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember(context) { PreferenceKeys(context) }
    val sbd = serviceValue { GatewayService.destination }
    val jspr = serviceValue { GatewayService.modemLink }
    val node = serviceValue { GatewayService.bleNodeManager }
    val sbdLink = produceState<Any?>(null, sbd) { sbd?.linkState?.collect { value = it } }
    val sbdSignal = produceState(0, sbd) { sbd?.satelliteFlow?.collect { value = it } }
    val sbdInfo = produceState<Any?>(null, sbd) { sbd?.modemInfo?.collect { value = it } }
    val jsprState = produceState<ConnectionState?>(null, jspr) { jspr?.state?.collect { value = it } }
    val jsprSignal = produceState(jspr?.lastSignal?.value, jspr) { jspr?.lastSignal?.collect { value = it } }
    val polls = produceState<Any?>(null, jspr) { jspr?.pollStats?.collect { value = it } }
    val segment = produceState<Any?>(null, jspr) { jspr?.lastSegment?.collect { value = it } }
    val jsprInfo = produceState<Any?>(null, jspr) { jspr?.info?.collect { value = it } }
    @Suppress("UNCHECKED_CAST")
    val session = produceState<ClientSession?>(null, node) { (node?.activeSession as Any? as StateFlow<ClientSession?>?)?.collect { value = it } }
    val owner = produceState<Any?>(null, session.value) { session.value?.owner?.collect { value = it } }
    val enabled = produceState(true, context) { context.settingsDataStore.data.collect { value = it[PreferenceKeys.ENABLED_KEY] ?: true } }
    val stillTrying = remember { mutableStateOf(false) }
    val polledAt = remember { mutableStateOf(0L) }
    fun state(s: Any) = s as Any as runtime.MutableState
    val panel = ModemStatusContent(state(sbdLink), prefs, state(jsprState), state(sbdSignal), state(stillTrying), state(jsprSignal),
        state(polls), state(segment), context, state(jsprInfo), state(sbdInfo), scope as Any as coroutines.CoroutineScope,
        state(session), state(enabled), state(owner), state(polledAt))
    Draw(-1139372010, panel)
}
