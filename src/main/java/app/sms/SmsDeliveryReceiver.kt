package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the delivery reports of sent SMS parts (the delivery intents [SmsSender] gives the
 * SmsManager name this class) and records them off the main thread.
 */
class SmsDeliveryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsSender.ACTION_DELIVERED) return
        val code = resultCode
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val status = SmsSender.onDeliveryReport(context.applicationContext, intent, code)
                Log.d("SmsSender", "Delivery report for ${intent.getStringExtra(SmsSender.EXTRA_ATTEMPT)}: $status")
            } catch (e: Exception) {
                Log.w("SmsSender", "Delivery report failed: ${e.message}")
            } finally {
                pending.finish()
            }
        }
    }
}
