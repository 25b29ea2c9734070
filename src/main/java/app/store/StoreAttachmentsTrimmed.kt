package app.store

import C2.d_2
import app.welrora.delivery.Attachment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.MessageAttachmentEntity

/**
 * Persists [Attachment]s for a message and trims the global attachment
 * store to 16 MiB.
 *
 * FIFO eviction uses the `messageAttachmentDao.oldest(32)` query:
 * the 32-row cap is a per-batch limit, not a global cap. When total
 * bytes still exceed the budget after a batch, the use-case re-queries
 * and continues deleting until the budget is satisfied or no evictable
 * rows remain.
 */
class StoreAttachmentsTrimmed(
    private val database: AppDatabase,
    private val attachments: List<Attachment>,
    private val messageId: Long,
    private val nowSeconds: Long
) {
    /** Returns the inserted attachment ids (in input order). */
    suspend operator fun invoke(): List<Long> {
        val dao = database.messageAttachmentDao()
        val inserted = mutableListOf<Long>()
        for (att in attachments) {
            val id = suspendCoroutineUninterceptedOrReturn<Long> { c -> dao.insert(
                MessageAttachmentEntity(
                    0L,
                    messageId,
                    att.kind,
                    att.mode,
                    att.format,
                    att.data.size,
                    att.data,
                    nowSeconds
                ), c as d_2
            ) }
            inserted.add(id)
        }

        // Trim until total bytes <= budget OR no more rows to delete.
        // Each batch: fetch the oldest rows not just inserted, delete
        // until under budget, then re-check.
        var totalBytes = suspendCoroutineUninterceptedOrReturn<Long> { dao.totalBytes(it as d_2) }
        // 16 MiB budget: 16 × 1024 × 1024 = 16,777,216 bytes.
        val attachmentBudget = 16_777_216L
        while (totalBytes > attachmentBudget) {
            // Pull oldest-first; skip rows we just inserted (newly-arrived
            // attachments shouldn't be evicted on their own insert).
            val candidates = suspendCoroutineUninterceptedOrReturn<List<LinkStats>> { dao.oldest(32, it as d_2) }
                .filter { it.id !in inserted }
            // Only this call's new rows, or no rows, are left, so the loop stops even while over
            // budget. New attachments are never evicted by their own insert.
            if (candidates.isEmpty()) break
            val toDelete = mutableListOf<Long>()
            for (c in candidates) {
                // Stops partway through a batch once under budget. With 17 MiB stored and the two
                // oldest rows at 600 KiB each, both are deleted: 1 MiB over, then 424 KiB over,
                // then under.
                if (totalBytes <= attachmentBudget) break
                toDelete.add(c.id)
                // The running total is kept locally and not re-queried after each delete.
                totalBytes -= c.sizeBytes.toLong()
            }
            suspendCoroutineUninterceptedOrReturn<Unit> { dao.delete(toDelete, it as d_2) }
            // Deleted rows drop out of the next oldest-32 query.
            if (totalBytes <= attachmentBudget) break
        }
        return inserted
    }
}
