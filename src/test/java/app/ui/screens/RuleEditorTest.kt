package app.ui.screens

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The "rules" route's rule editor (AccessRulePanel's Save, RuleSaveCallback): Edit changes a rule's action
 * and priority; the add button adds a rule (its interface, action and target picked in their menus),
 * refusing a blank name and a forward rule without a target,
 * and the running gateway applies the new rule to an incoming message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RuleEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    @Test
    fun theEditorChangesARuleAndAddsOneThatRoutesIncomingMessages() {
        // An open menu's popup asks for a frame on every frame; frames come as the test's clock moves on.
        ShadowChoreographer.setPaused(true)
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO access_rules (interface_id, direction, priority, name, enabled, action, forward_to, filters, " +
                    "forward_options, qos_level, rate_limit_per_min, rate_limit_window, match_count) VALUES " +
                    "('aprs_0', 'ingress', 10, 'Pass to SMS', 1, 'forward', 'sms_0', '{}', '{}', 1, 0, 0, 0)")
        }
        val service = Robolectric.buildService(GatewayService::class.java).create()
        assertTrue(until(30_000) { service.get().dispatcher != null })
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "rules")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Edit")
            val edit = dialog("Edit rule")
            pick(edit, "Forward to another interface", "Stop the message")
            type(edit, "Priority", "2")
            tap(edit, "Save")
            assertTrue(until { column("Pass to SMS", "action || ' ' || priority") == "drop 2" })
            assertTrue(until { find(activity, "Priority 2 · 0 matches", false) != null })
            assertTrue(find(activity, "ingress aprs_0 → Stop the message", false) != null)

            // The add button opens the editor on a new rule, its form refilled from the rule just saved.
            val add = activity.window.decorView.let { root ->
                var fab: SemanticsNode? = null
                assertTrue(until { fab = node(root) { it.getOrNull(SemanticsProperties.ContentDescription)?.contains("Add rule") == true }; fab != null })
                fab!!.config[SemanticsActions.OnClick].action!!.invoke()
                dialog("New rule")
            }
            type(add, "Rule name", " ")
            tap(add, "Add")
            // A blank name is refused: the field shows its hint and the editor stays open.
            val named = "Rule nameGive the rule a name so you can find it later."
            type(add, named, "MQTT to SMS")
            // The pickers (SendTargetDropdown): a tap on the field opens its menu of named choices.
            pick(add, "Interface", "MQTT (Hub)")
            pick(add, "Stop the message", "Forward to another interface")
            // A forward rule without a target is refused too.
            tap(add, "Add")
            pick(add, "Forward to", "SMS")
            tap(add, "Add")
            assertTrue(until { column("MQTT to SMS", "interface_id || ' ' || action || ' ' || forward_to") == "mqtt_0 forward sms_0" })
            assertEquals("Rule added", ShadowToast.getTextOfLatestToast())
            assertEquals("1", column("MQTT to SMS", "COUNT(*)"))
            assertTrue(until { GatewayService.accessRules!!.rules.any { it.name == "MQTT to SMS" } })
            assertEquals(1, onIo { runBlocking { service.get().dispatcher.dispatch("mqtt_0", "Water at the north spring") } })
            assertEquals("sms_0", onIo { db.openHelper.readableDatabase.query(
                "SELECT channel FROM message_deliveries WHERE text_preview = 'Water at the north spring'").use { it.moveToFirst(); it.getString(0) } })
        }
        service.destroy()
    }

    /** [expression] over the rows of the rule named [name], or null when there is none. */
    private fun column(name: String, expression: String): String? = onIo {
        db.openHelper.readableDatabase.query("SELECT $expression FROM access_rules WHERE name = ?", arrayOf<Any?>(name))
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }

    /** The open dialog's window once it shows [title]. */
    private fun dialog(title: String): View {
        var view: View? = null
        assertTrue(until { view = ShadowDialog.getLatestDialog()?.window?.decorView; view?.let { find(it, title, false) } != null })
        return view!!
    }

    private fun tap(window: View, label: String) {
        var node: SemanticsNode? = null
        assertTrue(label, until { node = find(window, label); node != null })
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(window: View, label: String, text: String) {
        var node: SemanticsNode? = null
        assertTrue(label, until { node = find(window, label, false); node != null })
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * Opens the picker whose field is labelled or shows [field] and taps [option] in its menu, a popup
     * window of its own; the menu then closes.
     */
    private fun pick(window: View, field: String, option: String) {
        var anchor: SemanticsNode? = null
        assertTrue(field, until {
            anchor = node(window) { c -> c.getOrNull(SemanticsActions.OnClick) != null &&
                (c.getOrNull(SemanticsProperties.Text)?.joinToString("") == field || c.getOrNull(SemanticsProperties.EditableText)?.text == field) }
            anchor != null && popups().isEmpty()
        })
        anchor!!.config[SemanticsActions.OnClick].action!!.invoke()
        var item: SemanticsNode? = null
        assertTrue(option, until { item = popups().firstNotNullOfOrNull { find(it, option) }; item != null })
        item!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(until { popups().isEmpty() })
    }

    /** The windows that popups add (the views WindowManagerGlobal holds that are a PopupLayout). */
    @Suppress("UNCHECKED_CAST")
    private fun popups(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (views as List<View>).filter { it.javaClass.name.contains("Popup") }
    }

    /** The first node under [view] whose semantics match [match]. */
    private fun node(view: View, match: (SemanticsConfiguration) -> Boolean): SemanticsNode? {
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): SemanticsNode? = n.takeIf { match(it.config) } ?: n.children.firstNotNullOfOrNull(::walk)
        return root(view)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
    }
}
