package app.ui2

import android.content.Intent
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The "warnings" route lists a received warning (WarningRow) as open; the banner stays off this
 * screen. Back home, the banner's Dismiss acknowledges it, and Setup → Warnings lists it as acknowledged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WarningsScreenTest {
    @Test
    fun aWarningIsListedAndReadsAcknowledgedOnceDismissed() {
        val app = RuntimeEnvironment.getApplication()
        onIo {
            AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
                "INSERT INTO warnings (received_at, port, sender, sender_name, kind, test, event, severity, until_utc, text, label, raw, " +
                    "dedup_key, cancelled_at, replaced_at, acknowledged_at) VALUES (?, 11, '!0000abcd', 'Pass watch', 'alert', 0, 'Rockfall', " +
                    "'Severe', '', 'Rockfall on the pass road', '', '', 'rockfall-1', 0, 0, 0)",
                arrayOf(System.currentTimeMillis()))
        }
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "warnings")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            fun state() = texts(activity).firstOrNull { it.startsWith("Pass watch · ") }?.substringAfterLast(" · ")
            assertTrue(texts(activity).toString(), until {
                texts(activity).containsAll(listOf("Severe: Rockfall", "Rockfall on the pass road")) && state() == "open"
            })
            assertTrue(find(activity, "Dismiss") == null)
            activity.onBackPressedDispatcher.onBackPressed()
            click(activity, "Dismiss")
            click(activity, "Setup")
            click(activity, "Warnings")
            assertTrue(texts(activity).toString(), until { state() == "acknowledged" })
        }
    }
}
