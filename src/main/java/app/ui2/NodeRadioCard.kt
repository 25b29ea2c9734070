@file:JvmName("NodeRadioCardKt")

package app.ui2

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ble.LinkState
import app.ble.MyNodeInfo
import app.ble.NodeMessage
import app.ble.NodeSections
import app.ble.PacketCodec
import app.device.Config
import app.device.LoRaConfig
import app.directory.AppScaffold
import kotlinx.coroutines.flow.StateFlow
import net.talrofen.android.service.GatewayService

/**
 * The node's LoRa radio in its setup ("setup/node"): the region (MeshSettingsContent's region text
 * and RegionPanel's label; those two classes can't build yet) and the first commit's LoraPresetPanel,
 * started from the LoRa config the node sent (BleNodeManager.sessionConfig). Their buttons open a
 * list of the regions (NodeMessage) and presets (AppScaffold.presetName); saving sends the node an
 * admin set_config with its LoRa config so changed, as RadioSettingsSaveAction does for the position.
 * Session-written: the first commit's composable that held these states and lists is not in the tree.
 */
@Composable
fun NodeRadioCard() {
    val context = LocalContext.current
    val manager = GatewayService.bleNodeManager
    val link = manager?.let { (it.connectionState as Any as StateFlow<Any?>).collectAsState() }
    val myInfo = manager?.let { (it.myNodeState as Any as StateFlow<MyNodeInfo?>).collectAsState() }
    val sections = manager?.let { (it.sessionConfig as Any as StateFlow<NodeSections?>).collectAsState() }
    val lora = sections?.value?.lora
    val me = myInfo?.value
    val connected = link?.value == LinkState.Connected && me != null && lora != null
    val region = remember(lora) { mutableIntStateOf(lora?.region ?: 0) }
    val preset = remember(lora) { mutableIntStateOf(lora?.modemPreset ?: 0) }
    // LoraPresetPanel's "useCustom": false (with custom parameters on the node) shows them.
    val usePreset = remember(lora) { mutableStateOf(lora?.usePreset ?: true) }
    val pickRegion = remember { mutableStateOf(false) }
    val pickPreset = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    Column {
        AppScaffold.Description("The radio band for the country you are in. Every node on your mesh uses the same one.", currentComposer, 6)
        val code = region.intValue
        val label = if (code == 0) "Not set" else NodeMessage.values().firstOrNull { it.code == code }?.id ?: "Region code $code"
        OutlinedButton(onClick = { DropdownFactory(24, pickRegion as Any as L.b0_2).invoke() }, enabled = connected) { Text(label) }
        if (pickRegion.value) {
            for (r in NodeMessage.values()) {
                TextButton(onClick = { region.intValue = r.code; pickRegion.value = false }) { Text(r.id) }
            }
        }
        LoraPresetPanel(lora ?: LoRaConfig.getDefaultInstance(), connected, usePreset as Any as L.b0_2,
            pickPreset as Any as L.b0_2, preset as Any as L.g0_2, showInfo as Any as L.b0_2).invoke(currentComposer, 0)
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
