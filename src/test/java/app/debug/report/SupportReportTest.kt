package app.debug.report

import android.content.Intent
import android.net.Uri
import java.util.zip.ZipInputStream
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The support screen's button zips the report and offers it to share, with secrets blanked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SupportReportTest {
    @Test
    fun shareDebugZipOffersTheReportWithSecretsBlanked() {
        val app = RuntimeEnvironment.getApplication()
        Thread {
            AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
                "INSERT INTO telemetry (timestamp, type, tag, severity, message, detail) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf(System.currentTimeMillis(), "event", "hub", "warn", "login password=hunter2 failed", "mail ops@example.org"))
        }.apply { start(); join() }
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "support")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Share debug.zip")
            var started: Intent? = null
            assertTrue(until { started = shadowOf(activity).nextStartedActivity; started != null })
            val chooser = started!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("application/zip", share.type)
            @Suppress("DEPRECATION")
            val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The shared file is the one bundle in the cache's support folder.
            val zipFile = java.io.File(app.cacheDir, "support").listFiles()!!.single()
            assertEquals(zipFile.name, uri.lastPathSegment)
            val files = HashMap<String, String>()
            ZipInputStream(zipFile.inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.forEach { files[it.name] = zip.readBytes().toString(Charsets.UTF_8) }
            }
            assertTrue(files.keys.containsAll(listOf("README.txt", "about.txt", "links.txt", "queue.txt", "telemetry.txt")))
            val telemetry = files.getValue("telemetry.txt")
            assertTrue(telemetry, telemetry.contains("login password="))
            assertFalse(telemetry.contains("hunter2"))
            assertFalse(telemetry.contains("ops@example.org"))
        }
    }
}
