package app.store

import C2.d_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.LxmfMidEntity
import net.talrofen.android.data.Message

/**
 * Persists a single LXMF message with its MID link row. Returns the Room
 * row id, or null when the MID was already persisted (the MID insert
 * returned -1).
 *
 * The MID row is written first; the message is only inserted when the
 * MID row was new.
 */
class InsertLxmfMessage(
    private val database: AppDatabase,
    private val lxmfHash: String,
    private val midHash: String,
    private val createdAtUnix: Long,
    private val message: Message
) {
    suspend operator fun invoke(): Long? {
        val midDao = database.lxmfMidDao()
        val mid = LxmfMidEntity(lxmfHash, midHash, createdAtUnix)
        // A -1 from the MID insert means this MID row was already stored. The message is then
        // skipped, so a repeated delivery never adds a second message row.
        val id = suspendCoroutineUninterceptedOrReturn<Long> { midDao.insert(mid, it as d_2) }
        if (id == -1L) return null  // already persisted
        return database.messageDao().insert(message)
    }
}
