package net.talrofen.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.gateway.GatewayAutoStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the gateway after boot when auto-start is set. The preference is read off the main
 * thread (goAsync); GatewayAutoStart finishes the pending result on every path.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val result = goAsync()
        val app = context.applicationContext ?: context
        CoroutineScope(Dispatchers.IO).launch {
            GatewayAutoStart(app, intent, result).run()
        }
    }
}
