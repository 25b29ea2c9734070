package app.gateway

import androidx.datastore.preferences.core.edit
import app.directory2.DirectoryState
import app.directory2.DirContact
import app.hubdir.DirectoryStore
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.talvedex.ProvisionFlow
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.hubdirectory.HubDirectory

/**
 * The Hub directory sync (HubTask kind 1), started with the service once the Hub session is up
 * (Debian's mosquitto on loopback as the broker): the phone, provisioned with the Hub's directory key
 * and tenant, fetches the signed directory from the Hub's API (HubDirectory, HTTPS on loopback) and
 * stores it; a directory of another tenant, an older version or with a bad signature is refused and
 * the one held is kept.
 */
@RunWith(RobolectricTestRunner::class)
class HubDirectorySyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var broker: Process
    private lateinit var hub: HubDirectory

    @Before
    fun provisionTheHub() {
        val port = ServerSocket(0).use { it.localPort }
        broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", port.toString())
            .redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        val deadline = System.currentTimeMillis() + 5_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            assertTrue("broker did not start", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
        hub = HubDirectory("gw1", "pw1")
        val bundle = JSONObject().put("bridge_id", "gw1").put("mqtt_url", "mqtt://127.0.0.1:$port").put("username", "gw1")
            .put("password", "pw1").put("ca_cert_pem", hub.certificatePem()).put("dir_sign_pub", hub.signingKey())
            .put("tenant_id", "t1").toString()
        val configure = ProvisionFlow.parseBundleText(bundle) as ProvisionFlow.Configure
        ProvisionFlow.applyBlocking(configure.bundle, app)
        runBlocking { app.settingsDataStore.edit { it[TalrofenSettings.KEY_HUB_RELAY_URL] = hub.apiBase() } }
    }

    @After
    fun stop() {
        hub.close()
        broker.destroy()
        broker.waitFor(5, TimeUnit.SECONDS)
    }

    @Test
    fun theDirectorySyncsAndRefusesAnotherTenantAnOlderVersionAndABadSignature() {
        hub.publish(snapshot("t1", 3))
        var held = syncOnce { it.version == 3L }
        assertEquals("since=0&key_id=" + keyId(hub.signingKey()), hub.lastQuery())
        assertEquals("t1", held.tenantId)
        assertEquals(listOf("Alice"), held.contacts.map { (it as DirContact).displayName })
        assertEquals(1, held.groups.size)

        hub.publish(snapshot("t2", 4))
        held = syncOnce { it.refusedReason == "other_tenant" }
        assertTrue(hub.lastQuery()!!.startsWith("since=3&"))
        assertEquals(3L, held.version)
        assertEquals("t1", held.tenantId)

        hub.publish(snapshot("t1", 2))
        held = syncOnce { it.refusedReason == "not_newer" }
        assertEquals(3L, held.version)

        hub.publishMisSigned(snapshot("t1", 5))
        held = syncOnce { it.refusedReason == "bad_signature" }
        assertEquals(3L, held.version)
        assertEquals(1, held.contacts.size)
    }

    /** Starts the service (the Hub session, then its directory sync) until the held directory passes done. */
    private fun syncOnce(done: (DirectoryState) -> Boolean): DirectoryState {
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        try {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                val held = DirectoryStore(File(app.filesDir, "hub_directory.json")).state.value as DirectoryState
                if (done(held)) return held
                Thread.sleep(50)
            }
            throw AssertionError("the directory was not synced: " + DirectoryStore(File(app.filesDir, "hub_directory.json")).state.value)
        } finally {
            controller.destroy()
        }
    }

    private fun snapshot(tenant: String, version: Long): JSONObject = JSONObject().put("type", "snapshot")
        .put("tenant_id", tenant).put("version", version)
        .put("contacts", JSONArray().put(JSONObject().put("id", "c1").put("display_name", "Alice")
            .put("addresses", JSONArray().put(JSONObject().put("id", "a1").put("kind", "SMS").put("value", "+15550100")))))
        .put("groups", JSONArray().put(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "team")
            .put("member_ids", JSONArray().put("c1"))))

    private fun keyId(key: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(java.util.Base64.getDecoder().decode(key))
            .joinToString("") { "%02x".format(it) }
}
