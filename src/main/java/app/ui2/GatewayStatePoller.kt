/*
 * Every 30 seconds, copies the gateway bridge's list into Compose state. While there is no bridge,
 * the state keeps its last value.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import net.talrofen.android.service.GatewayService

@Suppress("UNCHECKED_CAST")
internal class GatewayStatePoller(private val _list: MutableState<List<GatewayState>>) {

    suspend fun poll() {
        while (true) {
            GatewayService.gatewayBridge?.let { bridge ->
                _list.value = bridge.fetchList()
            }
            delay(30_000)
        }
    }

}
