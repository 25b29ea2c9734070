package app.gateway

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import net.talrofen.android.R

/**
 * The gateway's Iridium notices, one per tag in the Iridium status channel: showing a tag again
 * replaces its notice (IridiumMessageReceiver).
 */
class SignalNotices(private val context: Context) {
    fun show(tag: String, text: String) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.notify(tag, ID, Notification.Builder(context, "talrofen_iridium_status")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("Iridium")
            .setContentText(text)
            .build())
    }

    fun cancel(tag: String) {
        context.getSystemService(NotificationManager::class.java)?.cancel(tag, ID)
    }

    fun dismiss(tag: String) = cancel(tag)

    private companion object {
        const val ID = 7604
    }
}
