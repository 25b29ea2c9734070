package app.ui2

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import app.aprs.aprsPasscode
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "setup/integrations": the APRS form a person fills in is stored where the APRS start
 * (AprsInitializer, AprsStarter) reads it; the TAK switches and callsign prefix are stored where the
 * service's TAK start (TakInitializer) reads them, so the gateway starts TAK with them, and Save
 * hands the ATAK and Hub-export switches to the running TAK bridge at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class IntegrationsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun stored(): Preferences = onIo { runBlocking { app.settingsDataStore.data.first() } }

    @Test
    fun theAprsAndTakSettingsAPersonSavesAreWhatTheGatewayStartsWith() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/integrations")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { activityController ->
            val activity = activityController.get()
            // APRS: on, APRS-IS direct, the form, the passcode from Auto, the beacon off, Save.
            toggle(activity, "Enable APRS")
            assertTrue(until { stored()[PreferenceKeys.aprsEnabled] == true })
            click(activity, "APRS-IS Direct")
            assertTrue(until { stored()[PreferenceKeys.aprsMode] == "is" })
            type(activity, "Callsign", "n0call")
            // No SSID stored yet: the field starts at 0, no SSID after the call.
            assertTrue(until { find(activity, "SSID (0-15)", false)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "0" })
            type(activity, "SSID (0-15)", "7")
            type(activity, "APRS-IS Server", "aprs.test")
            type(activity, "Beacon interval (min)", "15")
            type(activity, "Filter radius (km)", "50")
            click(activity, "Auto")
            assertTrue(until { find(activity, "Passcode", false)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == aprsPasscode("N0CALL").toString() })
            toggle(activity, "Position beacon")
            assertTrue(until { stored()[PreferenceKeys.aprsBeaconEnabled] == false })
            clickAfter(activity, "Enable APRS", "Save")
            assertTrue(until { stored()[PreferenceKeys.aprsCallsign] == "N0CALL" })
            val aprs = stored()
            assertEquals("7", aprs[PreferenceKeys.aprsSsid])
            assertEquals("is", aprs[PreferenceKeys.aprsMode])
            assertEquals("aprs.test", aprs[PreferenceKeys.aprsServerHost])
            assertEquals("14580", aprs[PreferenceKeys.aprsServerPort])
            assertEquals("15", aprs[PreferenceKeys.aprsInterval])
            assertEquals("50", aprs[PreferenceKeys.aprsLimit])
            assertEquals("localhost", aprs[PreferenceKeys.serverHost])

            // TAK
            toggle(activity, "Enable TAK")
            assertTrue(until { stored()[TalrofenSettings.KEY_TAK_ENABLED] == true })
            toggle(activity, "ATAK Broadcast")
            assertTrue(until { stored()[TalrofenSettings.KEY_TAK_ATAK_ENABLED] == true })
            // The field upper-cases what is typed; Save stores it trimmed.
            type(activity, "Callsign Prefix", " Ridge ")
            clickAfter(activity, "MQTT Export to Hub", "Save")
            assertTrue(until { stored()[TalrofenSettings.KEY_TAK_CALLSIGN_PREFIX] == "RIDGE" })
            assertFalse(stored()[TalrofenSettings.KEY_TAK_MQTT_EXPORT] ?: false)

            // The gateway starts TAK from what was stored: on, the prefix's callsign, ATAK on, no Hub export.
            val service = Robolectric.buildService(GatewayService::class.java).create()
            try {
                assertTrue(until(30_000) { GatewayService.takBridge != null })
                val emitter = GatewayService.cotEmitter!!
                assertEquals("RIDGE-C3D4", emitter.callsign)
                assertTrue(emitter.enabled)
                assertTrue(emitter.broadcastToAtak)
                assertFalse(emitter.invokeCallback)

                // The running bridge takes the switches on Save, without a restart.
                val bridge = GatewayService.takBridge!!
                toggle(activity, "ATAK Broadcast")
                assertTrue(until { stored()[TalrofenSettings.KEY_TAK_ATAK_ENABLED] == false })
                toggle(activity, "MQTT Export to Hub")
                assertTrue(until { stored()[TalrofenSettings.KEY_TAK_MQTT_EXPORT] == true })
                clickAfter(activity, "MQTT Export to Hub", "Save")
                assertTrue(until { !bridge.enabled && bridge.forwardPositions })
            } finally {
                service.destroy()
            }
        }
    }

    /** Taps the switch that follows the text [label] on the screen (its row's switch) and waits until it shows the change. */
    private fun toggle(activity: Activity, label: String) {
        var node: SemanticsNode? = null
        check(until { node = switchAfter(activity, label); node != null }) { "no switch after \"$label\"" }
        val before = node!!.config[SemanticsProperties.ToggleableState]
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        check(until { switchAfter(activity, label)?.config?.getOrNull(SemanticsProperties.ToggleableState) != before }) {
            "the switch after \"$label\" did not change"
        }
    }

    /** Taps the first button reading [label] that follows the text [anchor] (the panel's own button). */
    private fun clickAfter(activity: Activity, anchor: String, label: String) {
        var node: SemanticsNode? = null
        check(until { node = after(activity, anchor) { textOf(it) == label && it.config.getOrNull(SemanticsActions.OnClick) != null }; node != null }) {
            "no \"$label\" after \"$anchor\""
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun switchAfter(activity: Activity, label: String): SemanticsNode? =
        after(activity, label) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /** The first node after the text [anchor], in the order the screen shows them, that [matches]. */
    private fun after(activity: Activity, anchor: String, matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        val nodes = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        composeRoot(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
        val at = nodes.indexOfFirst { textOf(it) == anchor }
        if (at < 0) return null
        return nodes.drop(at + 1).firstOrNull(matches)
    }

    private fun textOf(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }

    private fun composeRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
