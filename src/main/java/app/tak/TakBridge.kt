package app.tak

import android.content.Context
import android.location.Location
import android.os.BatteryManager
import android.util.Log
import app.cot.CotFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.talrofen.android.service.GatewayService

/**
 * The TAK bridge GatewayService.takBridge holds, launched on the service scope by the TAK
 * initializer: while [enabled] and [forwardPositions] it emits the phone's position as a CoT SA
 * event through GatewayService.cotEmitter (to ATAK when installed and/or the Hub, as the emitter's
 * flags say). The TAK settings screen changes the two flags of a running bridge.
 */
class TakBridge(
    private val service: GatewayService,
    private val intervalMs: Long = 30_000L,
) : suspend (CoroutineScope) -> Unit {
    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmField
    @Volatile
    var forwardPositions: Boolean = true

    override suspend fun invoke(scope: CoroutineScope) {
        val emitter = GatewayService.cotEmitter ?: return
        emitter.running = true
        try {
            var lastSentTime = 0L
            while (scope.isActive) {
                val location: Location? = GatewayService.currentLocation.value
                // A fix is sent once; an unchanged fix is not repeated.
                if (enabled && forwardPositions && location != null && location.time != lastSentTime) {
                    try {
                        emitter.emit(
                            CotFactory.createEvent(
                                emitter.uid, emitter.callsign, location.latitude, location.longitude,
                                location.altitude, location.bearing.toDouble(), location.speed.toDouble(),
                                batteryText(), 0,
                            )
                        )
                        lastSentTime = location.time
                    } catch (e: Exception) {
                        Log.w("TakIntegration", "CoT position not emitted: ${e.message}")
                    }
                }
                delay(intervalMs)
            }
        } finally {
            emitter.running = false
        }
    }

    /** The phone's battery percentage, "" when unknown (the event then has no status). */
    private fun batteryText(): String {
        val manager = service.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return ""
        val level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return if (level in 0..100) level.toString() else ""
    }
}
