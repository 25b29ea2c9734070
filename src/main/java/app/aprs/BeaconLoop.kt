package app.aprs

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Loop periodyczny beaconu — sprawdza co 10s czy beacon powinien być wysłany.
 * Przy ruchu (speed > 2 m/s) interwał 90s, w przeciwnym razie slow interval, nie mniej niż 60s.
 */
class BeaconLoop(private val beacon: AprsBeacon) {

    suspend fun CoroutineScope.run() {
        Log.i("AprsBeacon", "Beacon started (slow=${beacon.slowIntervalSec}s, fast=90s)")
        if (!isActive) return

        delay(10_000)

        while (true) {
            val loc = beacon.lastLocation
            if (loc != null) {
                val elapsed = (System.currentTimeMillis() - beacon.lastSentMillis) / 1000
                // Above 2 m/s the interval is 90s; otherwise slowIntervalSec, floored at 60s, so a
                // setting of 30 gives 60.
                val interval = if (loc.speed > 2.0f) 90 else maxOf(60, beacon.slowIntervalSec)
                if (elapsed >= interval) {
                    beacon.send(loc)
                }
            }

            if (!isActive) break
            // Polling every 10s means a send may come up to 10s after its interval is due.
            delay(10_000)
        }
    }
}
