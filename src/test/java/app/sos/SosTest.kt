package app.sos

import android.app.NotificationManager
import java.util.concurrent.Executors
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** An SOS raised on the gateway queues its mesh alert and shows a notification whose action cancels it. */
@RunWith(RobolectricTestRunner::class)
class SosTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anSosIsQueuedForTheMeshAndTheNotificationsActionCancelsIt() {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()
        val manager = waitFor { service.sosManager }
        manager.requestTrigger("manual", false)

        val run = waitFor { SosManager.handle.value?.takeIf { it.isActive() } }
        val mesh = waitFor { query(service, "SELECT recipient FROM message_deliveries WHERE msg_ref = ?", run.refPrefix() + "mesh") }
        assertEquals("^all", mesh)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = waitFor { notifications.getNotification(1249)?.takeIf { it.actions?.isNotEmpty() == true } }
        assertEquals("SOS is on", shown.extras.getCharSequence("android.title").toString())
        val cancel = shadowOf(shown.actions[0].actionIntent).savedIntent
        assertEquals(GatewayService.ACTION_SOS_CANCEL, cancel.action)
        controller.withIntent(cancel).startCommand(0, 2)

        val cancelled = waitFor { SosManager.handle.value?.takeIf { it.cancelledAt != null } }
        assertTrue(!cancelled.isActive())
        controller.destroy()
    }

    private fun <T> waitFor(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            value = read()
        }
        assertNotNull(value)
        return value!!
    }

    private fun query(service: GatewayService, sql: String, arg: String): String? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<String?> {
                service.db.openHelper.readableDatabase.query(sql, arrayOf<Any>(arg))
                    .use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
