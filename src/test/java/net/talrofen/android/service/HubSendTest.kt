package net.talrofen.android.service

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** SEND_HUB hands the text to the hub messenger, which keeps it queued while the Hub is away. */
@RunWith(RobolectricTestRunner::class)
class HubSendTest {
    @Test
    fun sendHubQueuesTheMessageWhileTheHubIsNotConnected() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_HUB_ENABLED] = true
                // Nothing listens on port 9 here: the session stays down.
                it[TalrofenSettings.KEY_HUB_URL] = "tcp://127.0.0.1:9"
                it[booleanPreferencesKey("background_mesh_scan")] = true
            }
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()
        val deadline = System.currentTimeMillis() + 20_000
        while (GatewayService.hubMessenger == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertNotNull(GatewayService.hubMessenger)
        controller.withIntent(Intent(app, GatewayService::class.java).setAction(GatewayService.ACTION_SEND_HUB)
            .putExtra("text", "hello hub").putExtra("recipient", "alice")).startCommand(0, 1)

        val worker = Executors.newSingleThreadExecutor()
        var row: List<String>? = null
        while (row == null && System.currentTimeMillis() < deadline) {
            row = worker.submit<List<String>?> {
                service.db.openHelper.readableDatabase.query(
                    "SELECT transport, recipient, forwardedTo FROM messages WHERE text = ?", arrayOf<Any>("hello hub"),
                ).use { c -> if (c.moveToFirst()) listOf(c.getString(0), c.getString(1), c.getString(2)) else null }
            }.get()
            if (row == null) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        worker.shutdown()
        assertEquals(listOf("hub", "alice", "hub:queued"), row)
        controller.destroy()
    }
}
