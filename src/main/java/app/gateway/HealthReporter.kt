/*
 * Publishes a health snapshot once a minute until the calling scope is cancelled. Each pass counts
 * the online interfaces, reads the pass mode, dead-man and SOS state, and hands a summary string
 * and detail map to a telemetry job. That job is launched on the outbox's own scope, so the loop
 * does not wait for the write.
 */
package app.gateway

import app.dispatch.ConnectionState
import app.dispatch.Outbox
import app.dispatch.TelemetryWriteJob
import app.ui2.BackgroundTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

suspend fun CoroutineScope.report(gatewayService: GatewayService, reporter: Outbox) {
    while (isActive) {
        // With no interface callbacks, both counts are 0, giving "iface 0/0 online".
        val ifaces = gatewayService.interfaceCallbacks?.interfaces() ?: emptyList()
        val onlineCount = ifaces.count { it.state == ConnectionState.Online }
        // A missing manager or state is reported as "none".
        val passMode = GatewayService.passModeManager?.state?.value?.name ?: "none"
        val healthContent = "iface ${onlineCount}/${ifaces.size} online, pass mode $passMode"
        val details = mapOf(
            Pair("interfacesOnline", onlineCount),
            Pair("interfacesTotal", ifaces.size),
            Pair("passMode", passMode),
            Pair("deadManTriggered", GatewayService.deadManSwitch?.pending?.get() ?: false),
            Pair("sosActive", GatewayService.sosState.value),
            Pair("foregroundService", true)
        )
        val factory = BackgroundTask(6, healthContent, details)
        reporter.scope.launch(block = TelemetryWriteJob(reporter, factory, "health"))
        delay(60_000L)
    }
}
