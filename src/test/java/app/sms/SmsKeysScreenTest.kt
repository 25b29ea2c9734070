package app.sms

import android.Manifest
import android.content.Intent
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.toggle
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SMS setup section ("setup/sms"): encryption turned on and the shared key typed and saved there
 * are what the receiver reads; a text sealed with that key then comes in opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SmsKeysScreenTest {
    private val key = "0f1e2d3c4b5a69788796a5b4c3d2e1f00f1e2d3c4b5a69788796a5b4c3d2e1f0"

    @Test
    fun theKeyAndSwitchSetInTheSmsSectionOpenASealedText() {
        val app = RuntimeEnvironment.getApplication()
        // The sender of SMS_RECEIVED holds BROADCAST_SMS, as the phone process does (the receiver requires it).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .let { it.requestedPermissions = (it.requestedPermissions ?: arrayOf()) + Manifest.permission.BROADCAST_SMS }
        val service = Robolectric.buildService(GatewayService::class.java).create()
        assertTrue(until(20_000) { service.get().dispatcher != null })

        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "setup/sms")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // No SMS permission granted yet: the section says so and offers the question.
            assertTrue(until { find(activity, "Not allowed yet", false) != null && find(activity, "Allow SMS") != null })
            until(300) { false }
            toggle(activity, "Encryption enabled")
            type(activity, "Encryption key", key)
            click(activity, "Save")
            assertTrue(until { SecureKeyStore.getInstance(app)["encryption_key"] == key })
            assertTrue(until { runBlocking { app.settingsDataStore.data.first()[TalrofenSettings.KEY_ENCRYPTION_ENABLED] } == true })
            // SMS allowed on the app's settings page: back on the screen, the section no longer asks.
            shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS)
            controller.pause().resume()
            assertTrue(until { find(activity, "Not allowed yet", false) == null })
        }

        val sealed = seal(key, "Meet at the north spring")
        receive("+15550104", sealed)
        assertTrue(until(20_000) { row(service.get(), "+15550104") != null })
        assertEquals("Meet at the north spring|1", row(service.get(), "+15550104"))
        service.destroy()
    }

    private fun row(service: GatewayService, sender: String): String? = onIo {
        service.db.openHelper.readableDatabase.query(
            "SELECT text || '|' || encrypted FROM messages WHERE transport = 'sms' AND direction = 'rx' AND sender = ?",
            arrayOf<Any>(sender),
        ).use { if (it.moveToFirst()) it.getString(0) else null }
    }
}
