package app.directory

import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.locks.ReentrantLock

/**
 * Replies awaited by request id (HubTask kind 0): each id's futures ([waiters], guarded by [lock]);
 * a reply's bytes are decoded by [decoder] before its future completes with them.
 */
class PendingReplies(@JvmField val decoder: Base64.Decoder) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val waiters = HashMap<String, MutableList<CompletableFuture<ByteArray>>>()
}
