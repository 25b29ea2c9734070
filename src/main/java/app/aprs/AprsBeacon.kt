package app.aprs

import android.location.Location
import app.gateway.aprsBeaconTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Position beacon of the gateway: holds the last fix (LocationUpdateListener sets it), sends it
 * through [GatewayService]'s beacon task over APRS-IS ("is") or the KISS TNC (any other mode),
 * and remembers when and at which heading it last went out. [BeaconLoop] paces the beacons
 * (90 s when moving, otherwise [slowIntervalSec], at least 60 s); corner pegging in
 * LocationUpdateListener sends one early on a turn of 30 degrees or more.
 */
class AprsBeacon @JvmOverloads constructor(
    private val service: GatewayService,
    @JvmField val callsign: String,
    @JvmField val mode: String,
    @JvmField var slowIntervalSec: Int = 600,
    @JvmField var comment: String = "TalroFen gateway",
    @JvmField var cornerPegEnabled: Boolean = true,
) {
    /** Last fix, null until the first one. */
    @JvmField @Volatile var location: Location? = null

    /** When the last beacon was sent (epoch ms), 0 before the first. */
    @JvmField @Volatile var lastBeaconMillis: Long = 0

    /** Heading of the previous fix, for corner pegging. */
    @JvmField @Volatile var lastHeading: Double = 0.0

    /** Same as [location], under the name BeaconLoop reads. */
    val lastLocation: Location? get() = location

    /** Same as [lastBeaconMillis], under the name BeaconLoop reads. */
    val lastSentMillis: Long get() = lastBeaconMillis

    /** Sends a beacon for loc now; the send runs in the service scope. */
    fun sendBeacon(loc: Location) {
        lastBeaconMillis = System.currentTimeMillis()
        service.scope.launch {
            service.aprsBeaconTask(mode, callsign, loc.latitude, loc.longitude, comment)
        }
    }

    /** Same as [sendBeacon], under the name BeaconLoop calls. */
    fun send(loc: Location) = sendBeacon(loc)

    /** Starts the beacon loop in scope; cancel the job to stop it. */
    fun start(scope: CoroutineScope): Job = scope.launch {
        with(BeaconLoop(this@AprsBeacon)) { run() }
    }
}
