/*
 * Sends the connected node up to eight upcoming pass windows as (AOS, LOS) pairs sorted by AOS.
 * Passes whose AOS is more than 60 seconds in the past are dropped, and an unchanged list is not
 * resent.
 */
package app.gateway

import android.util.Log
import app.ble.ClientSession
import app.orbit.PassPrediction

internal suspend fun passWindowSync(pair: Pair<ClientSession?, List<PassPrediction>>) {
    val client = pair.first
    val passes = pair.second
    if (client == null || !client.connected) return
    // Unix seconds, the unit the pass times are compared in.
    val nowSec = System.currentTimeMillis() / 1000
    val windows = passes.asSequence()
        .filter { (it.aosUnix + 60L) > nowSec }
        .sortedBy { it.aosUnix }
        .take(8)
        .map { it.aosUnix to it.losUnix }
        .toList()
    if (windows == client.sentPassWindows) return                    // nothing changed
    // Remember the windows only once the node has accepted them
    if (client.sendPassWindows(windows)) {
        client.sentPassWindows = windows
        Log.i("TalroFen", "Iridium: ${windows.size} pass windows given to the node")
    }
}
