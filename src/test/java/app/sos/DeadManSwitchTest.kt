package app.sos

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.settingsDataStore
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The dead-man switch the service starts: no activity for deadman_timeout_min (one minute here) raises an SOS. */
@RunWith(RobolectricTestRunner::class)
class DeadManSwitchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMissedCheckInRaisesAnSosQueuedForTheMesh() {
        runBlocking {
            app.settingsDataStore.edit {
                it[PreferenceKeys.DEADMAN_ENABLED] = true
                it[PreferenceKeys.DEADMAN_TIMEOUT_MIN] = "1"
            }
        }
        val started = System.currentTimeMillis()
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val service = controller.get()

        // No activity after the start: the switch's check a minute on finds the timeout passed.
        val run = waitFor(75_000) { SosManager.handle.value?.takeIf { it.trigger == "deadman" && it.isActive() } }
        assertTrue(run.startedAtMs - started >= 60_000)
        assertTrue(run.alarmSounding)
        assertTrue(GatewayService.deadManSwitch!!.pending.get())
        val mesh = waitFor(15_000) { query(service, "SELECT recipient FROM message_deliveries WHERE msg_ref = ?", run.refPrefix() + "mesh") }
        assertEquals("^all", mesh)
        controller.destroy()
    }

    private fun <T> waitFor(ms: Long, read: () -> T?): T {
        val deadline = System.currentTimeMillis() + ms
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            value = read()
        }
        assertNotNull(value)
        return value!!
    }

    private fun query(service: GatewayService, sql: String, arg: String): String? {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<String?> {
                service.db.openHelper.readableDatabase.query(sql, arrayOf<Any>(arg)).use { if (it.moveToFirst()) it.getString(0) else null }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
