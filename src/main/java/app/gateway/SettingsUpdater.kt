/*
 * Saves a new propagation node and announce interval, pushing each to the RNS stack when one
 * exists; a null argument leaves that setting untouched.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.applySettings(
    node: String?,
    intervalStr: String?,
) {
    if (node != null) {
        settings.setLxmfPropagationNode(node)
        GatewayService.rnsStack?.setPropagationNode(node)
    }
    if (intervalStr != null) {
        settings.saveInterval(intervalStr)
        // Non-numeric text becomes 0 minutes; "5" gives 300000 ms.
        val minutes = intervalStr.toLongOrNull() ?: 0L
        GatewayService.rnsStack?.startPeriodicAnnounce(minutes * 60 * 1000L)
    }
}
