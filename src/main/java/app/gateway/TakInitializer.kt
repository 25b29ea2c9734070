/*
 * Reads the TAK settings once and installs a CoT emitter in a static slot on GatewayService. The
 * emitter is installed even when TAK is disabled, and it carries the enabled flag. Only when TAK
 * is enabled is a TakBridge launched on the service scope. Exceptions are logged, not rethrown.
 */
package app.gateway

import android.util.Log
import app.cot.CotEmitter
import app.tak.TakBridge
import app.welrora.delivery.ValueMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

suspend fun initialize(gatewayService: GatewayService) {
    try {
        // first() takes only the current value of each settings flow, so later changes are not
        // picked up here.
        val enabled = gatewayService.settings.takEnabled.first()
        // A blank stored callsign falls back to "TALROFEN".
        val callsign = gatewayService.settings.takCallsign.first().let { if (it.isBlank()) "TALROFEN" else it }
        val atakEnabled = gatewayService.settings.takAtakEnabled.first()
        val hubEnabled = gatewayService.settings.takHubEnabled.first()

        GatewayService.cotEmitter = CotEmitter(
            gatewayService,
            ValueMapper(26),
            GatewayService.uid(gatewayService),
            callsign,
            atakEnabled,
            hubEnabled,
            enabled
        )

        if (!enabled) {
            Log.d("TalroFen", "TAK/CoT disabled in settings")
            return
        }

        Log.i("TalroFen", "TAK/CoT integration initialized: callsign=${GatewayService.cotEmitter?.callsign} atak=$atakEnabled hub=$hubEnabled")

        // also stores the bridge in the static slot before launch schedules it.
        gatewayService.scope.launch(block = TakBridge(gatewayService).also { GatewayService.takBridge = it })
    } catch (e: Exception) {
        Log.e("TalroFen", "TAK/CoT init failed: ${e.message}")
    }
}
