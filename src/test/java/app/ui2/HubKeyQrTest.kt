package app.ui2

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import com.journeyapps.barcodescanner.CaptureActivity
import java.util.Base64
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * "Scan QR code" on setup/hub scans a kit's key link (talrofen://key/...): its keys are
 * stored and the kit's signing key pinned; a link signed with another key is refused until the
 * person trusts the new key in the dialog that asks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HubKeyQrTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)
    private val kit = ByteArray(16) { (it + 1).toByte() }
    private val kitHex = kit.joinToString("") { "%02x".format(it) }

    private fun pinned(): ByteArray? = onIo {
        db.openHelper.readableDatabase.query("SELECT pubkey FROM bridge_trust WHERE bridgeHash = ?", arrayOf(kitHex))
            .use { if (it.moveToFirst()) it.getBlob(0) else null }
    }

    private fun smsKey(): String? = onIo {
        db.openHelper.readableDatabase.query("SELECT hexKey FROM conversation_keys WHERE sender = 'sms:+4790000001'")
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }

    /** A v2 key link: header, one SMS key entry, signed by [signer] as the bundle format says. */
    private fun keyLink(signer: Ed25519PrivateKeyParameters, key: Byte): String {
        val id = "+4790000001".toByteArray()
        val entry = byteArrayOf(0, id.size.toByte()) + id + ByteArray(32) { key }
        val head = byteArrayOf(2) + kit + ByteArray(4) + byteArrayOf(1) + signer.generatePublicKey().encoded
        val signature = Ed25519Signer().run { init(true, signer); update(head + entry, 0, head.size + entry.size); generateSignature() }
        return "talrofen://key/" + Base64.getUrlEncoder().encodeToString(head + signature + entry)
    }

    private fun scan(activity: Activity, link: String) {
        click(activity, "Scan QR code")
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, started.component?.className)
        assertEquals("Scan the Hub's QR code", started.getStringExtra("PROMPT_MESSAGE"))
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", link))
    }

    @Test
    fun aScannedKeyLinkIsImportedAndAChangedKitKeyWaitsUntilTrusted() {
        val first = Ed25519PrivateKeyParameters(ByteArray(32) { 7 })
        val renewed = Ed25519PrivateKeyParameters(ByteArray(32) { 9 })
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/hub")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            scan(activity, keyLink(first, 0x11))
            assertEquals(true, until { smsKey() == "11".repeat(32) })
            assertArrayEquals(first.generatePublicKey().encoded, pinned())

            scan(activity, keyLink(renewed, 0x22))
            var dialog: android.view.View? = null
            assertEquals(true, until { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog?.let { find(it, "Trust the new key") } != null })
            assertEquals("11".repeat(32), smsKey())
            find(dialog!!, "Trust the new key")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(true, until { smsKey() == "22".repeat(32) })
            assertArrayEquals(renewed.generatePublicKey().encoded, pinned())
        }
    }
}
