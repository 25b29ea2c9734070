package app.ui2

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import java.util.zip.ZipInputStream
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The support screen's feedback mail goes to the mail app the user picks, with the topic, the text and the debug.zip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FeedbackMailTest {
    @Test
    fun sendFeedbackHandsTheMailWithTheDebugZipToThePickedMailApp() {
        val app = RuntimeEnvironment.getApplication()
        // Two mail apps, answering mailto: as a phone's mail client does: the user picks one.
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        for ((component, label) in listOf(mail to "Example Mail", ComponentName("org.example.other", "org.example.other.Compose") to "Other Mail")) {
            shadowOf(app.packageManager).apply {
                installPackage(PackageInfo().apply {
                    packageName = component.packageName
                    applicationInfo = ApplicationInfo().apply { packageName = component.packageName; nonLocalizedLabel = label }
                })
                addActivityIfNotPresent(component)
                addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
            }
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "support")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Problem")
            type(activity, "Your message", "The map stays blank after an update.")
            click(activity, "Send feedback")
            var dialog: View? = null
            assertTrue(until(15_000) { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog?.let { find(it, "Example Mail") } != null })
            find(dialog!!, "Example Mail")!!.config[SemanticsActions.OnClick].action!!.invoke()
            var started: Intent? = null
            assertTrue(until(15_000) { started = shadowOf(app).nextStartedActivity; started != null })
            val sent = started!!
            assertEquals(Intent.ACTION_SEND, sent.action)
            assertEquals(mail.packageName, sent.`package`)
            assertEquals("Relaybox Android 2.27.0: Problem", sent.getStringExtra(Intent.EXTRA_SUBJECT))
            val body = sent.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(body, body.startsWith("The map stays blank after an update."))
            @Suppress("DEPRECATION")
            val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The attachment is the debug.zip just made in the cache's support folder.
            val zipFile = java.io.File(app.cacheDir, "support").listFiles()!!.single()
            assertEquals(zipFile.name, uri.lastPathSegment)
            val names = ArrayList<String>()
            ZipInputStream(zipFile.inputStream()).use { zip -> generateSequence { zip.nextEntry }.forEach { names += it.name } }
            assertTrue(names.toString(), names.containsAll(listOf("README.txt", "about.txt", "telemetry.txt")))
            // Sending is over: the button reads "Send feedback" again.
            assertTrue(until { find(activity, "Send feedback") != null })
        }
    }
}
