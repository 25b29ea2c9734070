/*
 * When version is true, waits five seconds and then requests config from the radio, unless both
 * the device name and the status are already filled.
 */
package app.ui2

import app.ble.PacketCodec
import kotlinx.coroutines.delay
import net.talrofen.android.service.GatewayService

private suspend fun notifyGateway(version: Boolean) {
    if (!version) return
    delay(5000)
    val targetService = GatewayService.bleManager ?: return
    // A null device name or an empty status list is enough to send the request.
    if (targetService.deviceNameFlow.value == null || (targetService.deviceStatusFlow.value as List<*>).isEmpty())
        targetService.writeToRadio(PacketCodec.encodeWantConfig(69420))
}
