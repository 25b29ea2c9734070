/*
 * Returns null without a GatewayService destination, else its signalLevel(true).
 */
package app.ui2

import net.talrofen.android.service.GatewayService

suspend fun readSignalLevelTask(): Int? {
    val destination = GatewayService.destination ?: return null

    return destination.signalLevel(
        true
    )
}
