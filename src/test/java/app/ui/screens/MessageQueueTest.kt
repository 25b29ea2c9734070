package app.ui.screens

import android.content.Intent
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The "deliveries" route shows a queued delivery with its status; Cancel gives it up in the queue table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MessageQueueTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    /** The test row's id, status and last error. */
    private fun row(): Triple<Long, String, String> = onIo {
        db.openHelper.readableDatabase.query("SELECT id, status, last_error FROM message_deliveries WHERE msg_ref = 'test-ford-1'")
            .use { it.moveToFirst(); Triple(it.getLong(0), it.getString(1), it.getString(2)) }
    }

    @Test
    fun queuedDeliveryShowsAndCancelGivesItUp() {
        val now = System.currentTimeMillis()
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO message_deliveries (msg_ref, channel, status, priority, text_preview, retries, max_retries, last_error, " +
                    "visited, ttl_seconds, qos_level, seq_num, created_at, updated_at) VALUES ('test-ford-1', 'sms', 'queued', 1, " +
                    "'Water over the ford', 0, 5, '', '', 3600, 0, 0, ?, ?)",
                arrayOf(now, now))
        }
        val id = row().first
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "deliveries")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(until { find(activity, "#$id · sms · queued", clickable = false) != null })
            assertTrue(find(activity, "Water over the ford", clickable = false) != null)
            click(activity, "Cancel")
            assertTrue(until { row().second == "dead" && find(activity, "#$id · sms · dead", clickable = false) != null })
            assertEquals("cancelled", row().third)
        }
    }
}
