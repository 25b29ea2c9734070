package app.gateway

import app.dispatch.Outbox
import app.ui2.BackgroundTask as TelemetryEvent
import android.os.Build
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

internal suspend fun initTelemetry(service: GatewayService, telemetry: Outbox) {
    // Initialized first so the event and samplers launched below use a ready outbox.
    telemetry.initialize(service)

    // Report static app/device info as an "info" event
    val info = mapOf(
        "versionCode" to 1530,
        "versionName" to "2.27.0",
        "deviceModel" to "${Build.MANUFACTURER} ${Build.MODEL}",
        "osVersion" to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
    )
    val event = TelemetryEvent(5, "info", info)
    // Launched on the outbox's own scope, so this function returns without waiting for the
    // enqueue.
    telemetry.scope.launch {
        telemetry.enqueue(event, "event")
    }

    // Heap sampler + health reporter, both tied to the service's coroutine scope.
    service.scope.launch { monitorHeap(telemetry) }
    service.scope.launch { report(service, telemetry) }
    android.util.Log.i("TalroFen", "Telemetry initialized (heap+health samplers started)")
}
