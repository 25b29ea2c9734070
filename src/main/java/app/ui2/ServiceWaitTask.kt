/*
 * Suspends until the service's ready gate completes; returns at once when no gate exists.
 */
package app.ui2

import net.talrofen.android.service.GatewayService

suspend fun serviceWaitTask() {
    GatewayService.readyGate?.await()
}
