package app.warnings

import java.util.concurrent.Executors
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.WarningEntity
import net.talrofen.android.service.GatewayService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The gateway's start drops warnings received more than 30 days ago and keeps the newer ones. */
@RunWith(RobolectricTestRunner::class)
class WarningPruneTest {
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun theServicesStartPrunesWarningsOlderThanThirtyDays() {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val now = System.currentTimeMillis()
        runBlocking {
            db.warningDao().insert(warning("old", now - 31 * day))
            db.warningDao().insert(warning("recent", now - 29 * day))
        }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val deadline = System.currentTimeMillis() + 15_000
        while (labels(db).contains("old") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(listOf("recent"), labels(db))
        controller.destroy()
    }

    private fun warning(label: String, receivedAt: Long) = WarningEntity(
        0, receivedAt, 11, "!1234beef", "Base", "alert", false, "flood", "severe", "", "Flood $label",
        label, "raw $label", "key-$label", 0, 0, 0)

    private fun labels(db: AppDatabase): List<String> {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<List<String>> {
                db.openHelper.readableDatabase.query("SELECT label FROM warnings ORDER BY label").use {
                    generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
                }
            }.get()
        } finally {
            worker.shutdown()
        }
    }
}
