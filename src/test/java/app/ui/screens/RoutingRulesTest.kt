package app.ui.screens

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The "rules" route lists a stored access rule; its switch turns the rule off and Delete, once confirmed, removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RoutingRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    /** The rule's enabled column, or null once the row is gone. */
    private fun enabled(): Int? = onIo {
        db.openHelper.readableDatabase.query("SELECT enabled FROM access_rules WHERE name = 'Ridge to SMS'")
            .use { if (it.moveToFirst()) it.getInt(0) else null }
    }

    /** The first toggleable node (the rule's switch) in the tree under [node]. */
    private fun switchIn(node: SemanticsNode?): SemanticsNode? {
        if (node == null) return null
        if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) return node
        return node.children.firstNotNullOfOrNull { switchIn(it) }
    }

    @Test
    fun switchDisablesAndDeleteRemovesTheRule() {
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO access_rules (interface_id, direction, priority, name, enabled, action, forward_to, filters, " +
                    "forward_options, qos_level, rate_limit_per_min, rate_limit_window, match_count) VALUES " +
                    "('mesh', 'inbound', 10, 'Ridge to SMS', 1, 'forward', 'sms', '', '', 0, 0, 60, 3)")
        }
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "rules")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(until { find(activity, "Ridge to SMS", clickable = false) != null })
            var switch: SemanticsNode? = null
            assertTrue(until { switch = switchIn(find(activity, "Ridge to SMS", clickable = false)?.parent); switch != null })
            switch!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(until { enabled() == 0 })
            // Delete asks first; the dialog's Delete removes the rule.
            click(activity, "Delete")
            var dialog: android.view.View? = null
            assertTrue(until { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog?.let { find(it, "Delete this rule?", false) } != null })
            assertEquals(0, enabled())
            find(dialog!!, "Delete")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(until { enabled() == null && find(activity, "Ridge to SMS", clickable = false) == null })
            assertEquals("Rule deleted", ShadowToast.getTextOfLatestToast())
        }
    }
}
