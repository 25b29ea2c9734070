/*
 * Polls the gateway service's session once a second and exposes a transmit state. The state is
 * null when there is no device and On when the device info's active flag is set. Otherwise Off or
 * Sending is copied from the status, and anything else gives null.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import kotlinx.coroutines.delay
import app.ble.TransmitState
import net.talrofen.android.service.GatewayService

@Composable
internal fun gatewayStatusUpdater(): TransmitState? {
    return produceState<TransmitState?>(initialValue = null) {
        while (true) {
            val svc = GatewayService.session
            val gateway = svc?.device?.value
            val iridium = gateway?.status?.value?.transmission?.state
            value = when {
                gateway == null -> null
                gateway.info.value?.flags?.active == true -> TransmitState.On
                iridium == TransmitState.Off || iridium == TransmitState.Sending -> iridium
                else -> null
            }
            delay(1_000)
        }
    }.value
}
