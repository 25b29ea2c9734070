/*
 * Reads the auto-start preference in response to a broadcast and, when it is enabled, launches the
 * gateway as a foreground service. It then finishes the broadcast's pending result.
 */
package app.gateway

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.store.PreferenceStore
import net.talrofen.android.service.GatewayService

/** Starts the gateway service when auto-start is enabled, then finishes the broadcast. */
internal class GatewayAutoStart(
    private val context: Context,
    private val intent: Intent,
    private val result: BroadcastReceiver.PendingResult,
) {
    suspend fun run() {
        try {
            // A stored value that is not a Boolean makes this cast throw, and the catch below logs
            // that as a failed start.
            val enabled = a3.L_2.i(PreferenceStore(context).autoStart) as Boolean
            if (enabled) {
                Log.i("TalroFen", "Starting the gateway after ${intent.action}")
                context.startForegroundService(Intent(context, GatewayService::class.java))
            }
        } catch (e: Exception) {
            Log.w("TalroFen", "Could not start the gateway after ${intent.action}: ${e.message}")
        } finally {
            // This sits in finally so the pending result is finished after a start, a skip or a
            // failure alike.
            result.finish()
        }
    }
}
