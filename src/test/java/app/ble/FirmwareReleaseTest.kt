package app.ble

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.settingsDataStore
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.meshnode.MeshNode

/**
 * The node's firmware from the published release. The release list and image come from a
 * local HTTPS server (a test certificate) that the firmware_release_server setting names. An image
 * whose SHA-256 differs from the list's is refused before anything reaches the node; with the right
 * digest, Check for update, Download and "Update the node now" install it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FirmwareReleaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPublishedReleaseIsInstalledAndABadDigestRefused() {
        val image = ByteArray(5000) { (it * 17 + 3).toByte() }
        val digest = MessageDigest.getInstance("SHA-256").digest(image).joinToString("") { "%02x".format(it) }
        var listed = digest.reversed()
        val tls = testTls()
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/") { exchange ->
                val body = when (exchange.requestURI.path) {
                    "/radio-firmware/releases/latest/manifest.json" -> ("""{"schema":1,"version":"2.6.0","tag":"v2.6.0","images":""" +
                        """[{"env":"stand-in","file":"firmware-stand-in-2.6.0.bin","size":${image.size},"sha256":"$listed"}]}""").toByteArray()
                    "/example-org/example-firmware/releases/download/2.6.0/firmware-stand-in-2.6.0.bin" -> image
                    else -> null
                }
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                body?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            start()
        }
        val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        try {
            runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.FIRMWARE_RELEASE_SERVER] = "https://127.0.0.1:${server.address.port}" } }
            val (node, service) = connectedNode(ADDRESS)
            val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "setup/node")
            Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
                val activity = controller.get()
                click(activity, "Check for update")
                click(activity, "Download 2.6.0 (4 KB)")
                assertTrue(until(10_000) {
                    find(activity, "The download does not match the release's SHA-256. Nothing was sent to the node.", false) != null
                })
                assertNull(node.installed())

                listed = digest
                click(activity, "Check for update")
                click(activity, "Download 2.6.0 (4 KB)")
                click(activity, "Update the node now")
                assertTrue(until(60_000) { find(activity, "Updated to firmware-stand-in-2.6.0.bin.", false) != null })
            }
            assertArrayEquals(image, node.installed())
            service.destroy()
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
            server.stop(0)
        }
    }

    /** A TLS context that serves and trusts one self-signed certificate for 127.0.0.1 (made by the JDK's keytool). */
    private fun testTls(): SSLContext {
        val store = File.createTempFile("release-server", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "changeit",
            "-alias", "server", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
            "-validity", "2").redirectErrorStream(true).start().waitFor()
        check(made == 0) { "keytool failed" }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "changeit".toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "changeit".toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        return SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, trust.trustManagers, null) }
    }

    private companion object {
        const val ADDRESS = "F0:0D:12:34:BE:EF"
    }
}
