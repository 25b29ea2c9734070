package app.gateway

import androidx.datastore.preferences.core.edit
import app.dispatch.ConnectionState
import app.misc.CoreUtils
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.runBlocking
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A Reticulum TCP peer stored in rns_tcp_peers is connected once the service has started its TCP
 * client (RnsTcpInit -> RnsPeerTable -> TcpPeerLoader), shows as online in the interface manager
 * under tcp_rns_<row id>, and the service's stop closes the connection.
 */
@RunWith(RobolectricTestRunner::class)
class RnsTcpPeerTest {
    private val worker = Executors.newCachedThreadPool()

    @Test
    fun aStoredPeerIsConnectedAtTheStartShownOnlineAndClosedAtTheStop() {
        val app = RuntimeEnvironment.getApplication()
        val loopback = InetAddress.getLoopbackAddress()
        ServerSocket(0, 4, loopback).use { node ->
            ServerSocket(0, 4, loopback).use { peer ->
                // The configured TCP client goes to one node; the stored peer is another.
                runBlocking {
                    app.settingsDataStore.edit {
                        it[TalrofenSettings.KEY_RNS_TCP_ENABLED] = true
                        it[TalrofenSettings.KEY_RNS_TCP_HOST] = loopback.hostAddress!!
                        it[TalrofenSettings.KEY_RNS_TCP_PORT] = node.localPort.toString()
                    }
                }
                val id = worker.submit<String> {
                    val db = AppDatabase.getInstance(app).openHelper.writableDatabase
                    db.execSQL("INSERT INTO rns_tcp_peers (host, port, enabled, label) VALUES (?, ?, 1, 'test peer')",
                        arrayOf<Any>(loopback.hostAddress!!, peer.localPort))
                    db.query("SELECT id FROM rns_tcp_peers WHERE port = ${peer.localPort}").use { it.moveToFirst(); it.getString(0) }
                }.get()
                peer.soTimeout = 20_000
                val accepted: Future<Socket> = worker.submit<Socket> { peer.accept() }

                val controller = Robolectric.buildService(GatewayService::class.java).create()
                val connection = await { accepted.takeIf { it.isDone }?.get() }
                val name = "tcp_rns_$id"
                await { GatewayService.interfaces?.connections?.get(name)?.takeIf { it.state == ConnectionState.Online } }
                assertEquals(listOf(name), GatewayService.connections.all().map { it.name })

                // The stop closes the peer's connection: the peer reads the end of the stream.
                connection.soTimeout = 10_000
                val end = worker.submit<Int> { connection.getInputStream().read() }
                controller.destroy()
                assertEquals(-1, await { end.takeIf { it.isDone }?.get() })
                assertTrue(GatewayService.connections.all().isEmpty())
                connection.close()
            }
        }
    }

    /** Waits (at most 20 s, the main looper kept running) for [value] to give non-null. */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        throw AssertionError("not reached in 20 s")
    }

    /** The Hub's private CA (PEM) is what the mTLS client trusts: a node whose certificate it signed is reached. */
    @Test
    fun theTlsClientTrustsTheHubsCa() {
        val store = java.io.File.createTempFile("hub-ca", ".p12").apply { delete(); deleteOnExit() }
        val keytool = java.io.File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "changeit",
            "-alias", "hub", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
            "-validity", "2").redirectErrorStream(true).start().waitFor()
        check(made == 0) { "keytool failed" }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "changeit".toCharArray()) } }
        fun pem(type: String, der: ByteArray) = "-----BEGIN $type-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END $type-----\n"
        val certPem = pem("CERTIFICATE", keys.getCertificate("hub").encoded)
        val keyPem = pem("PRIVATE KEY", keys.getKey("hub", "changeit".toCharArray()).encoded)
        val serverKeys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "changeit".toCharArray()) }
        val server = SSLContext.getInstance("TLS").apply { init(serverKeys.keyManagers, null, null) }
            .serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress()) as SSLServerSocket
        server.use {
            val accepted = worker.submit { server.accept().use { (it as SSLSocket).startHandshake() } }
            val factory = CoreUtils.createSslSocketFactory(certPem, keyPem, certPem)
            (factory.createSocket(InetAddress.getLoopbackAddress(), server.localPort) as SSLSocket).use { it.startHandshake() }
            accepted.get()
        }
    }
}
