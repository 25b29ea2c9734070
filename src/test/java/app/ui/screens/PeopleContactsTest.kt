package app.ui.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import contacts.ContactIdentity
import java.util.Base64
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The People tab lists the stored contacts; a contact's Forget removes its row from the contacts table; a scanned card is added. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PeopleContactsTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    private fun stored(): Int = onIo {
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM contacts WHERE fingerprint = 'a1b2c3d4e5f60718'")
            .use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun storedContactIsListedForgottenAndAScannedCardAdded() {
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO contacts (fingerprint, name, signing_pub, mesh_node_id, bridge_id, trust, issued_at, added_at) " +
                    "VALUES ('a1b2c3d4e5f60718', 'Ada Ridge', 'cHVi', '!0000abcd', '', 'SCANNED', 1, ?)",
                arrayOf(System.currentTimeMillis()))
        }
        val signer = Ed25519PrivateKeyParameters(ByteArray(32) { 5 })
        val key = signer.generatePublicKey().encoded
        val body = listOf("Bo Fjell", Base64.getUrlEncoder().encodeToString(key), "!0000beef", "", "1700000000").joinToString("\u001f").toByteArray()
        val signature = Ed25519Signer().run { init(true, signer); update(body, 0, body.size); generateSignature() }
        val card = ContactIdentity.PREFIX + Base64.getUrlEncoder().encodeToString(body) + "." + Base64.getUrlEncoder().encodeToString(signature)
        val fingerprint = ContactIdentity.parse(card).fingerprint()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            click(activity, "People")
            assertTrue("contact not listed", until { find(activity, "Ada Ridge", clickable = false) != null })
            click(activity, "Forget")
            assertTrue("contact not forgotten", until { stored() == 0 && find(activity, "Ada Ridge", clickable = false) == null })

            // "Scan a card": the other phone's signed card comes back from the scanner; Add stores it as scanned.
            click(activity, "Scan a card")
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals("Scan the other phone's card", started.getStringExtra("PROMPT_MESSAGE"))
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", card))
            var dialog: View? = null
            assertTrue(until { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog?.let { find(it, fingerprint, false) } != null })
            find(dialog!!, "Add")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue("card not saved", until { find(activity, "Bo Fjell", clickable = false) != null })
        }
        assertEquals("SCANNED", onIo {
            db.openHelper.readableDatabase.query("SELECT trust FROM contacts WHERE fingerprint = ?", arrayOf(fingerprint))
                .use { it.moveToFirst(); it.getString(0) }
        })
    }
}
