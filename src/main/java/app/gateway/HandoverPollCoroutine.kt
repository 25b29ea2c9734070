package app.gateway

import android.util.Log
import app.ble.ClientSession
import kotlinx.coroutines.delay

/**
 * Keeps asking the node to hand its modem over to the phone: 3 seconds after the first
 * attempt, then every 15 seconds.
 */
class HandoverPollCoroutine(
    private val node: ClientSession
) {

    suspend fun run(): Nothing {
        var attempt = 0
        while (true) {
            // Dispatch on the owner's position in NodeOwner.
            when (node.owner.value.ordinal) {
                2 -> {}
                3 -> {
                    val characteristic = node.stats
                    if (characteristic != null) {
                        // Skipped while the characteristic is null; the next round tries again.
                        node.readOnce(characteristic)
                    }
                }
                else -> {
                    if (!node.requestHandover(8_000L)) {
                        Log.i(
                            "TalroFen",
                            "Iridium: no handover from the node yet (owner ${node.owner.value}); asking again"
                        )
                    }
                }
            }
            // Pauses 3 s after the first attempt and then 15 s, so attempts start near 0, 3, 18
            // and 33 s plus each attempt's own time.
            delay(if (attempt == 0) 3_000L else 15_000L)
            attempt++
        }
    }
}
