/*
 * After waiting 2.5 seconds, sends a want-config packet through GatewayService's BLE manager, if
 * one is set at that moment.
 */
package app.ui2

import app.ble.PacketCodec
import kotlinx.coroutines.delay
import net.talrofen.android.service.GatewayService

suspend fun notifyGatewayDelayed() {
    delay(2500)
    val targetService = GatewayService.bleManager ?: return
    targetService.writeToRadio(PacketCodec.encodeWantConfig(69420))
}
