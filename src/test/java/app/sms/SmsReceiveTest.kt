package app.sms

import android.Manifest
import android.content.Intent
import android.provider.Telephony
import android.util.Base64
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.util3.SharedUtils
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * SMS_RECEIVED with the service running: a text is stored as an sms/rx message; with encryption on,
 * one sealed with the shared key is stored opened, and one sealed with another key is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SmsReceiveTest {
    private val key = "00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff"
    private val otherKey = "ffeeddccbbaa99887766554433221100ffeeddccbbaa99887766554433221100"

    @Test
    fun incomingSmsIsStoredAndASealedOneOpensOnlyWithTheSharedKey() {
        val app = RuntimeEnvironment.getApplication()
        // An access rule forwards what comes in by SMS to the mesh (the dispatcher loads it at its start).
        Executors.newSingleThreadExecutor().submit {
            AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL("INSERT INTO access_rules (interface_id, " +
                "direction, priority, name, enabled, action, forward_to, filters, forward_options, qos_level, " +
                "rate_limit_per_min, rate_limit_window, match_count) VALUES ('sms_0', 'ingress', 1, 'SMS to mesh', 1, " +
                "'forward', 'mesh_0', '{}', '{}', 0, 0, 0, 0)")
        }.get()
        // The sender of SMS_RECEIVED holds BROADCAST_SMS, as the phone process does (the receiver requires it).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .let { it.requestedPermissions = (it.requestedPermissions ?: arrayOf()) + Manifest.permission.BROADCAST_SMS }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()
        awaitTrue { service.dispatcher != null }

        // Two parts (two PDUs): the receiver joins them.
        val text = "Water at the north spring; the camp moves two kilometres east of the ridge tonight"
        receive("+15550101", text)
        assertEquals("$text|0|", await(service, "+15550101"))
        awaitTrue { query(service, "SELECT COUNT(*) FROM message_deliveries WHERE channel = 'mesh_0' AND text_preview LIKE 'Water at%'") == "1" }

        runBlocking { app.settingsDataStore.edit { it[TalrofenSettings.KEY_ENCRYPTION_ENABLED] = true } }
        SecureKeyStore.getInstance(app)["encryption_key"] = key
        val sealed = seal(key, "Camp at the ridge")
        receive("+15550102", sealed)
        assertEquals("Camp at the ridge|1|$sealed", await(service, "+15550102"))

        // Sealed with another key: processSms logs the failure and stores nothing.
        receive("+15550103", seal(otherKey, "Camp at the ridge"))
        awaitTrue { ShadowLog.getLogsForTag("TalroFen").any { it.msg == "SmsReceiver processing failed" } }
        assertNull(row(service, "+15550103"))
        controller.destroy()
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun await(service: GatewayService, sender: String): String? {
        awaitTrue { row(service, sender) != null }
        return row(service, sender)
    }

    private fun row(service: GatewayService, sender: String) = query(service, "SELECT text || '|' || encrypted || '|' || " +
        "rawText FROM messages WHERE transport = 'sms' AND direction = 'rx' AND sender = ?", sender)

    private fun query(service: GatewayService, sql: String, vararg args: Any): String? = Executors.newSingleThreadExecutor().let { worker ->
        try {
            worker.submit<String?> {
                service.db.openHelper.readableDatabase.query(sql, args).use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}

/** [text] sealed with the shared [hexKey] as the SMS encryption sends it. */
internal fun seal(hexKey: String, text: String) =
    Base64.encodeToString(SharedUtils.encryptAesGcm(hexKey, text.toByteArray()), Base64.NO_WRAP)

/** The radio's SMS_RECEIVED: one GSM SMS-DELIVER PDU (UCS-2) per 70 characters of the text. */
internal fun receive(from: String, text: String) {
    val digits = from.removePrefix("+").let { if (it.length % 2 == 1) it + "F" else it }
    val address = digits.chunked(2).map { ("" + it[1] + it[0]).toInt(16).toByte() }.toByteArray()
    val pdus = text.chunked(70).map { part ->
        val ud = part.toByteArray(Charsets.UTF_16BE)
        byteArrayOf(0x00, 0x04, from.removePrefix("+").length.toByte(), 0x91.toByte()) + address +
            byteArrayOf(0x00, 0x08, 0x62, 0x21, 0x61, 0x21, 0x00, 0x00, 0x00, ud.size.toByte()) + ud
    }
    RuntimeEnvironment.getApplication().sendBroadcast(
        Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", pdus.toTypedArray<Any>())
            .putExtra("format", "3gpp"),
    )
    ShadowLooper.idleMainLooper()
}
