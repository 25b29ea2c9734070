package app.ui2

import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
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

/** The banner shows the newest open warning; its Dismiss button acknowledges it and the banner goes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WarningsBannerTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    private fun acknowledgedAt(): Long = onIo {
        db.openHelper.readableDatabase.query("SELECT acknowledged_at FROM warnings WHERE event = 'Flood'").use { it.moveToFirst(); it.getLong(0) }
    }

    @Test
    fun dismissAcknowledgesTheOpenWarning() {
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO warnings (received_at, port, sender, sender_name, kind, test, event, severity, until_utc, text, label, raw, " +
                    "dedup_key, cancelled_at, replaced_at, acknowledged_at) VALUES (?, 11, '!0000abcd', 'Ridge', 'alert', 0, 'Flood', " +
                    "'Severe', '', 'Flood warning for the valley', '', '', 'flood-1', 0, 0, 0)",
                arrayOf(System.currentTimeMillis()))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Dismiss")
            assertTrue(until { acknowledgedAt() > 0 && find(activity, "Dismiss") == null })
        }
    }
}
