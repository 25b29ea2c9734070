package app.gateway

import androidx.datastore.preferences.core.edit
import app.dispatch.ConnectionState
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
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
}
