package app.ui.screens

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** "credentials" lists a stored credential; its delete icon asks first, and Delete removes it from the store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CredentialsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    private fun stored(): Int = onIo {
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM provider_credentials WHERE id = 'test-cred-1'")
            .use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun aCredentialIsListedAndDeletedAfterConfirming() {
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO provider_credentials (id, provider, name, cred_type, encrypted_data, cert_subject, cert_fingerprint, " +
                    "version, source, received_at) VALUES ('test-cred-1', 'hub', 'Hub client', 'certificate', x'0102', '', '', 1, 'hub', ?)",
                arrayOf<Any>(System.currentTimeMillis()))
        }
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "credentials")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(until { find(activity, "Hub clienthub · certificate") != null })
            tap(activity.window.decorView) { it.getOrNull(SemanticsProperties.ContentDescription)?.contains("Delete") == true }
            // The question is a dialog: a window of its own.
            var dialog: android.view.View? = null
            assertTrue(until { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog != null &&
                node(dialog!!) { it.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Delete Credential?" } != null })
            assertTrue(stored() == 1)
            tap(dialog!!) { it.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Delete" }
            assertTrue(until { stored() == 0 && find(activity, "No certificates or keys.", clickable = false) != null })
        }
    }

    /** Taps the clickable node under [view] whose semantics match [match]. */
    private fun tap(view: android.view.View, match: (SemanticsConfiguration) -> Boolean) {
        node(view) { match(it) && it.getOrNull(SemanticsActions.OnClick) != null }!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The first Compose node under [view] whose semantics match [match]. */
    private fun node(view: android.view.View, match: (SemanticsConfiguration) -> Boolean): SemanticsNode? {
        fun root(view: android.view.View): RootForTest? = view as? RootForTest
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun walk(node: SemanticsNode): SemanticsNode? =
            node.takeIf { match(it.config) } ?: node.children.firstNotNullOfOrNull(::walk)
        return root(view)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
    }
}
