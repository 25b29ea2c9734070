package app.talvedex

import androidx.datastore.preferences.core.stringPreferencesKey
import app.gateway.ActionLambda
import app.hubdir.DirectoryStore
import app.directory2.DirectoryState
import app.orbit.ActionRunner
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.hubprovision.HubProvision

/**
 * A provisioning link's Provision button (ActionLambda case 1) fetches the bridge's bundle from the
 * Hub with the link's one-time nonce; "Use these Hub settings?" (ActionRunner kind 1) stores it in
 * the Hub settings the reporter reads and pins the directory key and tenant. A used nonce is refused.
 */
@RunWith(RobolectricTestRunner::class)
class HubProvisionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bundle = JSONObject()
        .put("version", "1").put("bridge_id", "gw-7").put("mqtt_url", "ssl://mqtt-hub.test:8883")
        .put("username", "gw-7").put("password", "pw-7").put("client_cert_pem", "CERT").put("client_key_pem", "KEY")
        .put("ca_cert_pem", "CA").put("cert_expiry", "2027-12-01").put("selrelix_tcp", "rns.hub.test:4965")
        .put("topic_prefix", "t1/").put("dir_sign_pub", "c2lnbmluZy1rZXk=").put("tenant_id", "t1").toString()

    @Test
    fun theLinksBundleIsFetchedAndStoredInTheHubSettings() {
        HubProvision().use { hub ->
            val nonce = hub.issue("gw-7", bundle)
            val request = ProvisionFlow.parse("talrofen://provision/gw-7/$nonce?hub=${hub.apiBase()}")
            var done = false
            ActionLambda(request, app, { done = true }, 1).invoke()
            assertTrue(done)
            awaitUntil { ServiceController.state.value is BridgeSession }
            assertEquals("ssl://mqtt-hub.test:8883", (ServiceController.state.value as BridgeSession).bundle.mqttUrl)

            ActionRunner(app, 1).invoke()
            awaitUntil { ServiceController.state.value == null && ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Hub provisioned: gw-7. Connecting to the Hub.", ShadowToast.getTextOfLatestToast())
            val settings = TalrofenSettings(app)
            runBlocking {
                val prefs = app.settingsDataStore.data.first()
                assertEquals(true, settings.hubEnabled.first())
                assertEquals("ssl://mqtt-hub.test:8883", settings.hubUrl.first())
                assertEquals("gw-7", prefs[TalrofenSettings.KEY_HUB_BRIDGE_ID])
                assertEquals("pw-7", settings.hubPassword.first())
                assertEquals("KEY", settings.hubClientKeyPem.first())
                assertEquals("CA", prefs[stringPreferencesKey("hub_ca_cert_pem")])
                assertEquals("t1/", prefs[stringPreferencesKey("hub_topic_prefix")])
                assertEquals("rns.hub.test", prefs[TalrofenSettings.KEY_RNS_TCP_HOST])
                assertEquals("4965", prefs[TalrofenSettings.KEY_RNS_TCP_PORT])
            }
            val directory = DirectoryStore(File(app.filesDir, "hub_directory.json")).state.value as DirectoryState
            assertEquals("c2lnbmluZy1rZXk=", directory.pinnedKey)
            assertEquals("t1", directory.expectedTenant)
        }
    }

    @Test
    fun aUsedNonceIsRefusedAndNothingIsStored() {
        HubProvision().use { hub ->
            val nonce = hub.issue("gw-9", bundle.replace("gw-7", "gw-9"))
            val link = ProvisionFlow.parse("talrofen://provision/gw-9/$nonce?hub=${hub.apiBase()}")
            runBlocking { ProvisionFlow.provision(link) {} }
            ActionLambda(link, app, {}, 1).invoke()
            awaitUntil { ShadowToast.getTextOfLatestToast() != null && ServiceController.state.value == null }
            assertEquals("Provisioning link rejected: unknown or used nonce", ShadowToast.getTextOfLatestToast())
            runBlocking { assertTrue(app.settingsDataStore.data.first()[TalrofenSettings.KEY_HUB_BRIDGE_ID] != "gw-9") }
        }
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
