package app.ui2

import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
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
 * "setup/hub": the LXMF name a person saves is the name the gateway's Reticulum stack starts with;
 * Off is stored and the stack starts with it, Automatic reaches the running stack; the Hub form's
 * URL, bridge id, user and switch are stored where the Hub connection's start code reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HubSettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun stored(): Preferences = onIo { runBlocking { app.settingsDataStore.data.first() } }

    /** A Hub address on this machine where nothing listens (the test starts no Hub connection). */
    private val hubUrl = "https://127.0.0.1:" + ServerSocket(0).use { it.localPort }

    @Test
    fun whatAPersonSetsInTheHubSectionTakesEffect() {
        onIo { runBlocking { app.settingsDataStore.edit { it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true } } }
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/hub")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { activityController ->
            val activity = activityController.get()
            type(activity, "Name", "  Ridge relay  ")
            click(activity, "Save name")
            assertTrue(until { stored()[TalrofenSettings.KEY_LXMF_DISPLAY_NAME] == "Ridge relay" })

            click(activity, "Off")
            assertTrue(until { stored()[TalrofenSettings.KEY_LXMF_PROPAGATION_NODE] == "none" })
            // The gateway starts its stack under the saved name and choice; Automatic reaches the running stack.
            val service = Robolectric.buildService(GatewayService::class.java).create()
            try {
                assertTrue(until(30_000) { GatewayService.rnsStack?.lxmfRouter?.scheduler != null })
                val stack = GatewayService.rnsStack!!
                assertEquals("Ridge relay", stack.displayName)
                assertTrue(!stack.lxmfRouter.autoPropagationNode)
                click(activity, "Automatic")
                assertTrue(until { stored()[TalrofenSettings.KEY_LXMF_PROPAGATION_NODE] == "" })
                assertTrue(until { stack.lxmfRouter.autoPropagationNode })
            } finally {
                service.destroy()
            }

            type(activity, "Hub URL", hubUrl)
            type(activity, "Bridge ID", "bridge-7")
            type(activity, "Username", "ridge-ops")
            click(activity, "Save")
            assertTrue(until { stored()[TalrofenSettings.KEY_HUB_USERNAME] == "ridge-ops" })
            assertEquals(hubUrl, stored()[TalrofenSettings.KEY_HUB_URL])
            assertEquals("bridge-7", stored()[TalrofenSettings.KEY_HUB_BRIDGE_ID])
            assertFalse(stored()[TalrofenSettings.KEY_HUB_ENABLED] ?: false)
            click(activity, "Switched off")
            assertTrue(until { stored()[TalrofenSettings.KEY_HUB_ENABLED] == true })
        }
    }
}
