package app.gateway

import app.aprs.AprsIsClient
import app.aprs.KissConnection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java APRS clients' suspend calls in the form the Kotlin callers use.

/** Sends a position beacon line over APRS-IS (the Java static, continuation last). */
suspend fun AprsIsClient.sendPosition(callsign: String, lat: Double, lon: Double, comment: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { AprsIsClient.sendPosition(this, callsign, lat, lon, comment, it) }
}

/** Sends one AX.25 frame through the KISS TNC. */
suspend fun KissConnection.sendFrame(frame: ByteArray) {
    suspendCoroutineUninterceptedOrReturn<Any?> { sendFrame(frame, it as C2.d_2) }
}
