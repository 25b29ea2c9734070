@file:JvmName("NodeSwitchesCardKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.ble.ClientSession
import kotlinx.coroutines.flow.StateFlow
import net.talrofen.android.service.GatewayService

/**
 * The node's status LED and screen switches in its setup ("setup/node"): the first commit's
 * SwitchesPanel with the states it reads: the connected node's Iridium pipe session (none: nothing
 * shows) and the flags of the node's last status. Stands in for the lost panel that held them.
 */
@Composable
fun NodeSwitchesCard() {
    val manager = GatewayService.bleNodeManager ?: return
    @Suppress("UNCHECKED_CAST")
    val session = (manager.activeSessionFlow as Any as StateFlow<ClientSession?>).collectAsState().value ?: return
    val status = session.statusFlow.collectAsState().value
    val scope = rememberCoroutineScope()
    SwitchesPanel(session, status?.flags, scope as Any as app.coroutines.core.CoroutineScope).invoke(currentComposer, 0)
}
