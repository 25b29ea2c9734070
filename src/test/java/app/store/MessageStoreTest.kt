package app.store

import androidx.room.withTransaction
import app.support.recordSnapshot
import app.welrora.delivery.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The message store's rules that the LXMF receive and send jobs rest on; the service's start prunes ids over 30 days old. */
@RunWith(RobolectricTestRunner::class)
class MessageStoreTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    private fun query(sql: String): List<String> = db.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    private fun received(text: String) = Message(0L, 1L, "lxmf", "rx", "peer", "me", text, "", false, false, "")

    @Test
    fun aRepeatedLxmfIdIsFiledOnce() = runBlocking(Dispatchers.IO) {
        val first = db.withTransaction { InsertLxmfMessage(db, "peer", "mid-1", 1L, received("once"))() }
        val repeat = db.withTransaction { InsertLxmfMessage(db, "peer", "mid-1", 2L, received("once"))() }
        assertNotNull(first)
        assertNull(repeat)
        assertEquals(listOf("1"), query("SELECT COUNT(*) FROM messages WHERE text = 'once'"))
    }

    @Test
    fun attachmentsOverSixteenMebibytesAreTrimmedOldestFirst() = runBlocking(Dispatchers.IO) {
        val sixMiB = ByteArray(6 shl 20)
        for (messageId in 1L..3L) {
            recordSnapshot(db, messageId, listOf(Attachment("image", 0, "jpg", sixMiB)))
        }
        // 18 MiB stored: the oldest message's attachment goes, the new one never does.
        assertEquals(listOf("2", "3"), query("SELECT message_id FROM message_attachments ORDER BY message_id"))
        assertEquals(listOf((12 shl 20).toString()), query("SELECT SUM(size) FROM message_attachments"))
    }

    @Test
    fun lxmfIdsOlderThanThirtyDaysArePrunedWhenTheServiceStarts() {
        val day = 24 * 60 * 60 * 1000L
        runBlocking(Dispatchers.IO) {
            for ((mid, age) in listOf("mid-old" to 31 * day, "mid-recent" to 29 * day)) {
                db.withTransaction { InsertLxmfMessage(db, "peer", mid, System.currentTimeMillis() - age, received(mid))() }
            }
        }
        val mids = { runBlocking(Dispatchers.IO) { query("SELECT mid FROM lxmf_mids ORDER BY mid") } }
        val service = Robolectric.buildService(GatewayService::class.java).create()
        try {
            val deadline = System.currentTimeMillis() + 20_000
            while (mids() != listOf("mid-recent") && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            assertEquals(listOf("mid-recent"), mids())
        } finally {
            service.destroy()
        }
    }
}
