@file:JvmName("NodeNameCardKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ble.LinkState
import app.ble.MeshNodeInfo
import app.ble.MyNodeInfo
import kotlinx.coroutines.flow.StateFlow
import net.talrofen.android.service.GatewayService

/**
 * The node's name in its setup ("setup/node"): the first commit's NameEditorContent (long name,
 * short name, "Save name", whose RadioNameSender sends the node an admin set_owner) with the states
 * it reads: the fields start from the connected node's own entry in its node list; the sender writes
 * to the node (BleNodeManager.writeToRadio) addressed to the node's number. While no node is
 * connected the body shows its read-only notice. Stands in for the first commit's panel that held these
 * states, which is not in the tree.
 */
@Composable
fun NodeNameCard() {
    val context = LocalContext.current
    val manager = GatewayService.bleNodeManager
    val link = manager?.let { (it.connectionState as Any as StateFlow<Any?>).collectAsState() }
    val myInfo = manager?.let { (it.myNodeState as Any as StateFlow<MyNodeInfo?>).collectAsState() }
    @Suppress("UNCHECKED_CAST")
    val nodes = manager?.let { (it.nodeList as Any as StateFlow<List<MeshNodeInfo>>).collectAsState() }
    val me = myInfo?.value
    val own = me?.let { m -> nodes?.value?.firstOrNull { it.nodeNum == m.myNodeNum } }
    // The fields take the node's names once its entry is known; later edits are the person's.
    val longName = remember(me?.myNodeNum, own != null) { mutableStateOf(own?.longName ?: "") }
    val shortName = remember(me?.myNodeNum, own != null) { mutableStateOf(own?.shortName ?: "") }
    val connected = link?.value == LinkState.Connected && me != null
    val send = app.compose.function.Function1 { bytes -> manager?.writeToRadio(bytes as ByteArray); Unit }
    NameEditorContent(connected, true, longName as Any as app.compose.runtime.MutableState,
        shortName as Any as app.compose.runtime.MutableState, connected, true, send, me?.myNodeNum ?: 0L, own,
        context).invoke(currentComposer, 0)
}
