package app.ui2

import android.content.Intent
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.dataStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.onIo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "setup/kits" (KitsPanel): a kit added by name and LAN address shows its status from GET
 * /api/status (FetchJob, KitApiClient) on a kit server on loopback that wants a bearer token:
 * without a token the kit asks for one, a wrong token is refused, the right one (saved by
 * TakSettingsAction variant 0) brings the kit's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class KitsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aKitsStatusShowsWithItsTokenAndAWrongTokenIsRefused() {
        val kit = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        kit.createContext("/api/status") { exchange ->
            val ok = exchange.requestHeaders.getFirst("Authorization") == "Bearer s3cret"
            val body = (if (ok) """{"name":"tesseract","uptime_s":42}""" else """{"error":"unauthorized"}""").toByteArray()
            exchange.sendResponseHeaders(if (ok) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        kit.start()
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup/kits")
        try {
            Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
                val activity = controller.get()
                click(activity, "Add a kit")
                type(activity, "Name", "tesseract")
                type(activity, "Address on the LAN", "127.0.0.1:" + kit.address.port)
                click(activity, "Save")
                assertTrue(until(10_000) { "The kit asks for an API token" in texts(activity) })

                type(activity, "API token (only if the kit has one)", "wrong")
                click(activity, "Save")
                assertTrue(until(10_000) { "The kit refused the API token" in texts(activity) })

                type(activity, "API token (only if the kit has one)", " s3cret ")
                click(activity, "Save")
                assertTrue(until(10_000) { "uptime_s: 42" in texts(activity) })
                assertTrue("name: tesseract" in texts(activity))
                val stored = onIo { runBlocking { app.dataStore.data.first() } }
                assertEquals("s3cret", stored[stringPreferencesKey("kit_api_token:tesseract")])
            }
        } finally {
            kit.stop(0)
        }
    }
}
