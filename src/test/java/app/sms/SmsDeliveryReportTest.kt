package app.sms

import android.app.Activity
import android.content.Intent
import android.os.Binder
import android.os.IInterface
import android.telephony.SmsManager
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager

/** The network's delivery report of a sent SMS marks its part Delivered (SmsDeliveryReceiver, SmsStatusSyncJob). */
@RunWith(RobolectricTestRunner::class)
class SmsDeliveryReportTest {
    @Test
    fun aDeliveryReportMarksThePartDelivered() {
        val app = RuntimeEnvironment.getApplication()
        phoneSmsService()
        val controller = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_SMS)
                .putExtra("recipient", "+15550100").putExtra("text", "at the ridge by noon")).create().startCommand(0, 1)
        val sms = shadowOf(app.getSystemService(SmsManager::class.java))
        await { sms.lastSentTextMessageParams != null && state(controller.get()) == "Pending" }
        val delivery = shadowOf(sms.lastSentTextMessageParams.deliveryIntent).savedIntent
        app.sendOrderedBroadcast(delivery, null, null, null, Activity.RESULT_OK, null, null)
        await { state(controller.get()) == "Delivered" }
        controller.destroy()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(true, done())
    }

    /** The phone's SMS service as Robolectric lacks it (see SmsSendTest): one SMS subscription, no IMS. */
    @Suppress("UNCHECKED_CAST")
    private fun phoneSmsService() {
        val isms = Class.forName("com.android.internal.telephony.ISms") as Class<IInterface>
        val service = Proxy.newProxyInstance(isms.classLoader, arrayOf(isms)) { _, method, _ ->
            when {
                method.name == "asBinder" -> Binder()
                method.returnType == Int::class.javaPrimitiveType -> 1
                method.returnType == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        ShadowServiceManager.addBinderService("isms", isms, service as IInterface)
    }

    private fun state(service: GatewayService): String? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<String?> {
                service.db.openHelper.readableDatabase.query("SELECT state FROM sms_part_reports WHERE part = 0 ORDER BY updated_at DESC")
                    .use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
