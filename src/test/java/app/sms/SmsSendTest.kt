package app.sms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Binder
import android.os.IInterface
import java.lang.reflect.Proxy
import android.telephony.SmsManager
import androidx.datastore.preferences.core.edit
import app.sos.SosManager
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.runBlocking
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager

/**
 * SEND_SMS splits a long text into parts, each with its own report, that follow the sent and delivery results; old reports
 * are pruned. With SMS set to MSVQ-SC the text goes out compressed and, received back, reads as sent.
 */
@RunWith(RobolectricTestRunner::class)
class SmsSendTest {
    @Test
    fun sendSmsSendsALongTextInPartsAndTracksEachPartsReport() {
        val app = RuntimeEnvironment.getApplication()
        phoneSmsService()
        val text = "position report ".repeat(20)
        val controller = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_SMS)
                .putExtra("recipient", "+15550100").putExtra("text", text)).create()
        // A part report eight days old: the next report prunes it (reports are kept seven days).
        val eightDaysAgo = System.currentTimeMillis() - 8 * 86_400_000L
        Executors.newSingleThreadExecutor().submit {
            controller.get().db.openHelper.writableDatabase.execSQL("INSERT INTO sms_part_reports (attempt, part, parts, message_id, " +
                "delivery_id, state, updated_at) VALUES ('old', 0, 1, -1, -1, 'Pending', ?)", arrayOf<Any>(eightDaysAgo))
        }.get()
        controller.startCommand(0, 1)
        val sms = shadowOf(app.getSystemService(SmsManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (sms.lastSentMultipartTextMessageParams == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val sent = sms.lastSentMultipartTextMessageParams
        assertEquals("+15550100", sent.destinationAddress)
        assertTrue(sent.parts.size > 1)
        assertEquals(text, sent.parts.joinToString(""))
        assertEquals(sent.parts.size, sent.deliveryIntents.size)
        assertEquals(listOf("Pending"), states(controller.get()).distinct())

        // The radio answers each part: the first is accepted, the others fail.
        sent.sentIntents.forEachIndexed { part, intent ->
            val action = shadowOf(intent).savedIntent
            app.sendOrderedBroadcast(action, null, null, null,
                if (part == 0) Activity.RESULT_OK else SmsManager.RESULT_ERROR_GENERIC_FAILURE, null, null)
        }
        var states = states(controller.get())
        while (states.contains("Pending") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            states = states(controller.get())
        }
        assertEquals(listOf("Submitted") + List(sent.parts.size - 1) { "Failed" }, states)

        // The network's delivery report of the first part marks it Delivered (SmsDeliveryReceiver).
        app.sendOrderedBroadcast(shadowOf(sent.deliveryIntents[0]).savedIntent, null, null, null, Activity.RESULT_OK, null, null)
        val delivered = System.currentTimeMillis() + 10_000
        while (states.first() != "Delivered" && System.currentTimeMillis() < delivered) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            states = states(controller.get())
        }
        assertEquals(listOf("Delivered") + List(sent.parts.size - 1) { "Failed" }, states)
        controller.destroy()
    }

    @Test
    fun aDeliveryReportThatTheNetworkFilledInWithAFailureMarksThePartFailed() {
        val app = RuntimeEnvironment.getApplication()
        phoneSmsService()
        val controller = Robolectric.buildService(GatewayService::class.java,
            Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_SMS)
                .putExtra("recipient", "+15550100").putExtra("text", "at the ridge")).create()
        controller.startCommand(0, 1)
        val sms = shadowOf(app.getSystemService(SmsManager::class.java))
        waitUntil { sms.lastSentTextMessageParams != null }
        val sent = sms.lastSentTextMessageParams
        app.sendOrderedBroadcast(shadowOf(sent.sentIntent).savedIntent, null, null, null, Activity.RESULT_OK, null, null)
        val attempt = shadowOf(sent.sentIntent).savedIntent.action!!.split('/')[1]
        waitUntil { states(controller.get(), attempt) == listOf("Submitted") }
        // Telephony fills the status report (TP-ST 0x41, a permanent error) into the part's delivery intent.
        val report = byteArrayOf(0x00, 0x06, 0x01, 0x08, 0x91.toByte(), 0x51, 0x55, 0x10, 0x00) +
            ByteArray(14) { if (it % 7 == 6) 0 else 0x11 } + byteArrayOf(0x41)
        sent.deliveryIntent.send(app, Activity.RESULT_OK, Intent().putExtra("pdu", report).putExtra("format", "3gpp"))
        waitUntil { states(controller.get(), attempt) == listOf("Failed") }
        controller.destroy()
    }

    @Test
    fun anSosGoesToTheContactsBySmsThroughTheDispatcherAndItsRowFollowsTheRadio() {
        val app = RuntimeEnvironment.getApplication()
        phoneSmsService()
        shadowOf(app.packageManager).setSystemFeature("android.hardware.telephony.messaging", true)
        runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.SOS_CONTACTS] = "Base\t+15550123" } }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()
        val deadline = System.currentTimeMillis() + 30_000
        while ((service.sosManager == null || service.dispatcher == null) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        service.sosManager.requestTrigger("manual", false)

        // The alert is queued for sms_0; the dispatcher's worker takes it on its next pass (15 s at most).
        val sms = shadowOf(app.getSystemService(SmsManager::class.java))
        while (sms.lastSentTextMessageParams == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val sent = sms.lastSentTextMessageParams
        assertEquals("+15550123", sent.destinationAddress)
        assertTrue(sent.text.startsWith("SOS"))
        val ref = SosManager.handle.value!!.refPrefix() + "sms:+15550123"
        assertEquals("sending", status(service, ref))
        app.sendOrderedBroadcast(shadowOf(sent.sentIntent).savedIntent, null, null, null, Activity.RESULT_OK, null, null)
        while (status(service, ref) != "sent" && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("sent", status(service, ref))
        controller.destroy()
    }

    @Test
    fun aCompressedSmsRoundTrips() {
        val app = RuntimeEnvironment.getApplication()
        phoneSmsService()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .let { it.requestedPermissions = (it.requestedPermissions ?: arrayOf()) + Manifest.permission.BROADCAST_SMS }
        runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.smsSetting] = "msvqsc" } }
        // With the MQTT Hub on (mosquitto on loopback), reportInboundSms publishes each SMS under <prefix>/<device>/sms/inbound.
        val port = ServerSocket(0).use { it.localPort }
        val broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", "$port").redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        val reports = LinkedBlockingQueue<String>()
        val listener = MqttClient("tcp://127.0.0.1:$port", "listener", MemoryPersistence())
        try {
            waitUntil { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
            runBlocking {
                app.settingsDataStore.edit {
                    it[TalrofenSettings.KEY_MQTT_ENABLED] = true
                    it[TalrofenSettings.KEY_MQTT_HUB_URL] = "mqtt://127.0.0.1:$port"
                    it[TalrofenSettings.KEY_MQTT_DEVICE_ID] = "n1"
                    it[TalrofenSettings.KEY_MQTT_TOPIC_PREFIX] = "gw"
                }
            }
            listener.connect()
            listener.subscribe("gw/n1/sms/inbound") { _, m -> reports.add(String(m.payload)) }
            val controller = Robolectric.buildService(GatewayService::class.java).create()
            val service = controller.get()
            waitUntil { service.encoder != null && service.dispatcher != null && GatewayService.mqttClient != null }
            controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_SMS)
                .putExtra("recipient", "+15550104").putExtra("text", "need water here")).startCommand(0, 1)
            val sms = shadowOf(app.getSystemService(SmsManager::class.java))
            waitUntil { sms.lastSentTextMessageParams != null }
            val sent = sms.lastSentTextMessageParams.text
            assertEquals(1, java.util.Base64.getDecoder().decode(sent)[0].toInt())

            receive("+15550104", sent)
            val sql = "SELECT text || '|' || encrypted || '|' || rawText FROM messages WHERE direction = 'rx'"
            waitUntil { query(service, sql) != null }
            assertEquals("need water here|0|$sent", query(service, sql))
            assertTrue(JSONObject(reports.poll(20, TimeUnit.SECONDS)!!).getBoolean("compressed"))
            controller.destroy()
        } finally {
            listener.disconnectForcibly()
            broker.destroy()
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * The phone's SMS service as Robolectric lacks it: SmsManager.divideMessage asks it for the
     * SMS subscription (1, no IMS); the sends themselves go to Robolectric's SmsManager shadow.
     */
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

    private fun status(service: GatewayService, ref: String): String? = Executors.newSingleThreadExecutor().let { worker ->
        try {
            worker.submit<String?> {
                service.db.openHelper.readableDatabase.query("SELECT status FROM message_deliveries WHERE msg_ref = ?", arrayOf<Any>(ref))
                    .use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }

    private fun query(service: GatewayService, sql: String): String? = Executors.newSingleThreadExecutor().submit<String?> {
        service.db.openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }
    }.get()

    private fun states(service: GatewayService, attempt: String = "%"): List<String> {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<List<String>> {
                service.db.openHelper.readableDatabase.query("SELECT state FROM sms_part_reports WHERE attempt LIKE ? ORDER BY part", arrayOf<Any>(attempt)).use {
                    val out = ArrayList<String>()
                    while (it.moveToNext()) out.add(it.getString(0))
                    out
                }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
