package app.relay

import android.util.Log
import app.chat.ui.HubEventSync
import app.store.HubMsgStatusUpdate
import app.store.HubOpsFetcher
import hub.HubDaoHolder
import java.security.MessageDigest
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import net.talrofen.android.data.HubInboxEntity
import net.talrofen.android.data.HubOpEntity
import net.talrofen.android.data.HubOpMissingEntity
import net.talrofen.android.data.Message
import net.talrofen.android.hub.HubReporter
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's own hub message relay. A message to a hub recipient is stored as a "hub" message with
 * an operation (hub_ops) whose submission is published on the bridge's hubmsg/submit topic through
 * the Hub reporter's MQTT session; the broker's PUBACK is kept as the op's first ("local") event.
 * The Hub and the recipient answer with status items (events, or refusals) which are checked
 * against the op (OperationMatcher) and kept in hub_op_events; events the Hub names but that did
 * not arrive are kept as owed (hub_op_missing) and asked for again. Deliveries for this device are
 * checked, stored in the inbox and answered with a recipient event. [runCycle] publishes the
 * outbox, asks for owed events, republishes ops the Hub has not confirmed and gives up on expired
 * ones. app.relay.RnsRnode is the same relay under the name its state machines use.
 */
open class HubMessenger(
    /** The hub tables (hub_ops, hub_op_events, hub_op_missing, hub_inbox) and their messages. */
    val repository: HubDaoHolder,
    /** The Hub session the messages go through. */
    val reporter: HubReporter,
) {
    /** Guards [cursor], [synced] and [resetCount] together. */
    val lock = Any()

    /** Where the reconcile sweep goes on: created_at and op_id of the last op swept. */
    @Volatile
    var cursor = HubOpCursor()

    /** True once a sweep went through every op the Hub has not confirmed. */
    @Volatile
    var synced = false

    /** How often the sweep was sent back to the start (a Hub resync). */
    @Volatile
    var resetCount = 0

    /** One cycle at a time. */
    private val cycle = Mutex()

    private val dao get() = repository.dao

    private fun now(): Long = System.currentTimeMillis()

    private suspend fun <T> transaction(block: () -> T): T = withContext(Dispatchers.IO) {
        repository.db.runInTransaction(Callable { block() })
    }

    private fun topic(suffix: String): String = reporter.bridgeTopic() + "/hubmsg/" + suffix

    // ---- sending ----

    /**
     * Stores a text for [recipient] (a hub message and its op, "hub:queued") and publishes it at
     * once when the Hub is connected; otherwise the next cycle does. Empty recipients and texts are
     * refused before anything is stored.
     */
    suspend fun sendTo(recipient: String, text: String): SendResult {
        val now = now()
        if (recipient.isBlank()) return RefusedResult("no_recipient")
        if (text.isEmpty()) return RefusedResult("empty")
        val body = text.toByteArray(Charsets.UTF_8)
        if (body.size > MAX_BODY_BYTES) return RefusedResult("too_large")
        val opId = Uuids.generateUuidV7(now)
        val mid = Uuids.generateUuidV7(now)
        val expiresAt = now + MESSAGE_TTL_MS
        val submission = JSONObject()
            .put("v", 1)
            .put("op_id", opId)
            .put("mid", mid)
            .put("to", recipient)
            .put("content_type", CONTENT_TYPE)
            .put("mid_expires_at", expiresAt)
            .put("expires_at", expiresAt)
            .put("content_sha256", sha256Hex(body))
            .put("body", text)
            .toString()
        val sender = reporter.getBridgeId() ?: "self"
        val messageId = transaction {
            // The message first, so the op carries its row id.
            val id = dao.insertMessage(Message(now, "hub", "tx", sender, recipient, text, null, false, true, "hub:queued", 129))
            dao.insertOp(HubOpEntity(opId, mid, recipient, id, expiresAt, now, submission, 0L, 0L, 0L))
            repository.refreshOp(opId)
            id
        }
        if (reporter.isConnected()) {
            awaitOutcome(HubOperation(opId, mid, recipient, messageId, expiresAt, now, submission, 0L, 0L, 0L), PUBLISH_TIMEOUT_MS)
        }
        return QueuedResult(messageId)
    }

    /**
     * Publishes [op]'s submission and waits up to [timeoutMs] for the broker's PUBACK: Ok (kept as
     * the op's published time and its "local" accepted event), NotSent when the Hub is not
     * connected, Unknown when the publish failed or timed out (the broker may have it).
     */
    suspend fun awaitOutcome(op: HubOperation, timeoutMs: Long): Outcome {
        if (!reporter.isConnected()) return Outcome.NotSent
        val acked = withTimeoutOrNull(timeoutMs) {
            withContext(Dispatchers.IO) { reporter.publishNow(topic("submit"), op.submission, 1, false) }
        }
        if (acked != true) return Outcome.Unknown
        val at = now()
        transaction { HubMsgStatusUpdate(repository, op.opId, at, 1).invoke() }
        val event = HubEvent(1, "local", op.opId, op.mid, op.recipient, Uuids.generateUuidV7(at), 0, "accepted",
            "hub_broker_puback", "", "local", "broker", "", java.time.Instant.ofEpochMilli(at).toString())
        keepEvent(event, at)
        return Outcome.Ok
    }

    /**
     * Sends [op] unless it expired or was given up, trying up to [attempts] times with a pause
     * between tries while the outcome stays Unknown.
     */
    suspend fun sendMessage(op: HubOperation, timeoutMs: Long, attempts: Int): Outcome {
        var outcome = Outcome.NotSent
        if (op.replayGivenUpAt != 0L || op.expiresAt < now()) return outcome
        for (i in 0 until maxOf(1, attempts)) {
            outcome = awaitOutcome(op, timeoutMs)
            if (outcome != Outcome.Unknown) break
            kotlinx.coroutines.delay(RETRY_PAUSE_MS)
        }
        return outcome
    }

    /** Publishes the ops not yet published, oldest first; stops at the first that fails. */
    suspend fun flushOutbox() {
        val ops = transaction { dao.unpublished(OUTBOX_PAGE).map { HubDaoHolder.toOperation(it as HubOpEntity) } }
        val iterator = ops.iterator()
        while (iterator.hasNext()) {
            if (awaitOutcome(iterator.next(), PUBLISH_TIMEOUT_MS) != Outcome.Ok) return
        }
    }

    // ---- owed events ----

    /** Keeps [eventId] as owed for [opId] (replay due now), when the op is ours. */
    suspend fun keepOwedRepeat(opId: String, eventId: String) {
        val at = now()
        transaction {
            if (dao.op(opId) != null) {
                dao.setReplayAt(opId, at)
                dao.insertMissing(HubOpMissingEntity(opId, eventId, at))
            }
        }
    }

    /**
     * Asks the Hub to repeat the events still owed for [opId]; returns how many were asked for
     * (0 when none is owed or the request could not be published).
     */
    suspend fun resendFor(opId: String): Int {
        val owed = transaction {
            val stored = dao.events(opId).map { (it as net.talrofen.android.data.HubOpEventEntity).eventId }.toHashSet()
            dao.missing(opId).map { it as String }.filter { it !in stored }
        }
        if (owed.isEmpty()) return 0
        val ids = JSONArray()
        val iterator = owed.iterator()
        var count = 0
        while (iterator.hasNext()) {
            ids.put(iterator.next())
            count++
        }
        val request = JSONObject().put("v", 1).put("op_id", opId).put("event_ids", ids).toString()
        val sent = withContext(Dispatchers.IO) { reporter.publishNow(topic("replay"), request, 1, false) }
        return if (sent) count else 0
    }

    /** Asks again for the owed events of every op whose replay is due at [now]. */
    suspend fun resendDue(now: Long) {
        var since = 0L
        var after = ""
        while (true) {
            val page = transaction { HubOpsFetcher(repository, now, HubOpCursor(since, after), 0).invoke() as List<*> }
            val iterator = page.iterator()
            while (iterator.hasNext()) {
                val op = iterator.next() as HubOperation
                resendFor(op.opId)
                since = op.replayAt
                after = op.opId
            }
            if (page.size < OWED_PAGE) return
        }
    }

    // ---- reconcile ----

    /**
     * Republishes, one page per call, the ops the Hub has not confirmed yet (from [cursor]); each op
     * at most once per sweep. When a page comes back short the sweep is through: [synced] is set and
     * the cursor starts again.
     */
    suspend fun runSweep() {
        val now = now()
        val start = synchronized(lock) { cursor }
        val page = transaction { HubOpsFetcher(repository, now, start, 1).invoke() as List<*> }
        val seen = HashSet<String>()
        var last = start
        var index = 0
        for (item in page) {
            val op = item as HubOperation
            sendIfDue(seen, op, index++, now, this, !synced)
            last = HubOpCursor(op.createdAt, op.opId)
        }
        synchronized(lock) {
            // A reset meanwhile (ActionDispatcher) wins over this page's end.
            if (cursor === start) {
                if (page.size < RECONCILE_PAGE) {
                    cursor = HubOpCursor()
                    synced = true
                } else {
                    cursor = last
                }
            }
        }
    }

    /** Gives up the ops past their expiry (plus skew) that the Hub never completed. */
    private suspend fun expire(now: Long) {
        val ops = transaction { dao.toGiveUp(now, SKEW_MS, RECONCILE_PAGE).map { (it as HubOpEntity).opId } }
        for (opId in ops) {
            transaction { HubMsgStatusUpdate(repository, opId, now, 0).invoke() }
        }
    }

    /**
     * One pass: outbox, owed events, one reconcile page and give-ups, one pass at a time. Nothing is
     * sent while the Hub is not connected; the give-ups still run.
     */
    suspend fun runCycle() {
        cycle.withLock {
            val now = now()
            if (reporter.isConnected()) {
                flushOutbox()
                resendDue(now)
                runSweep()
            }
            expire(now)
        }
    }

    // ---- inbound ----

    /**
     * A status item from the Hub's status topic: an event (type "event") or a refusal (type
     * "refusal"). Events are checked against their op and kept; the event ids the Hub lists as the
     * op's ("owed") that are not kept yet are kept as owed. A refusal is kept as a failed event
     * "refusal:OPID". Items for ops that are not ours are dropped.
     */
    suspend fun handleStatus(payload: String) {
        val json = try {
            JSONObject(payload)
        } catch (e: Exception) {
            Log.w(TAG, "hub status not JSON: ${e.message}")
            return
        }
        val item: HubItem = if (json.optString("type") == "refusal") {
            Ref(HubRefusal(json.getString("op_id"), json.getString("mid"), json.getString("reason")))
        } else {
            Ev(parseEvent(json, "status_topic") ?: return)
        }
        val now = now()
        when (item) {
            is Ev -> {
                val event = item.event
                if (transaction { dao.op(event.opId) } == null) return
                keepEvent(event, now)
                val owed = json.optJSONArray("owed") ?: return
                val stored = transaction { dao.events(event.opId).map { (it as net.talrofen.android.data.HubOpEventEntity).eventId }.toHashSet() }
                for (i in 0 until owed.length()) {
                    val eventId = owed.optString(i)
                    if (eventId.isNotEmpty() && eventId !in stored) keepOwedRepeat(event.opId, eventId)
                }
            }
            is Ref -> {
                val refusal = item.refusal
                val op = transaction { dao.op(refusal.opId) } ?: return
                if (op.mid != refusal.mid) return
                val event = HubEvent(1, "status_topic", op.opId, op.mid, op.recipient, "refusal:" + op.opId, 0, "failed",
                    "hub_refused", refusal.reason, "hub", "hub", "", java.time.Instant.ofEpochMilli(now).toString())
                transaction { HubEventSync(repository, event, true, now).invoke() }
            }
            else -> Unit
        }
    }

    /** Keeps [event] with its validity against the op; returns what is stored, or null for no op. */
    private suspend fun keepEvent(event: HubEvent, now: Long): KeptHubEvent? = transaction {
        val op = dao.op(event.opId)
        if (op == null) {
            null
        } else {
            val valid = OperationMatcher.matches(Operation(op.opId, op.mid, op.recipient), event)
            HubEventSync(repository, event, valid, now).invoke() as KeptHubEvent
        }
    }

    /**
     * A delivery from the Hub for this device: checked and stored (see [store]), then answered on
     * the status topic with a recipient event (stored: completed; refused: failed, expired or
     * busy). Deliveries that are not JSON are dropped.
     */
    suspend fun handleDelivery(payload: String) {
        val delivery = try {
            val json = JSONObject(payload)
            HubDelivery(json.optInt("v", 1), json.getString("op_id"), json.getString("mid"), json.getString("from"),
                json.getString("to"), json.optString("content_type", CONTENT_TYPE), json.getLong("mid_expires_at"),
                json.getLong("expires_at"), json.getString("content_sha256"), json.getString("body"))
        } catch (e: Exception) {
            Log.w(TAG, "hub delivery dropped: ${e.message}")
            return
        }
        val now = now()
        val answer = transaction { store(delivery, now) }
        val (kind, cls) = when {
            answer.result == "stored" -> "recipient_app_stored" to "completed"
            answer.reason == "expired_at_recipient" -> "recipient_refused" to "expired"
            answer.reason == "receiver_busy" -> "recipient_busy" to "unknown"
            else -> "recipient_refused" to "failed"
        }
        val event = JSONObject()
            .put("type", "event")
            .put("v", 1)
            .put("op_id", delivery.opId)
            .put("mid", delivery.mid)
            .put("recipient", delivery.to)
            .put("event_id", Uuids.generateUuidV7(now))
            .put("rev", 0)
            .put("class", cls)
            .put("kind", kind)
            .put("reason", answer.reason)
            .put("authority", "recipient")
            .put("scope", "app")
            .put("detail", if (answer.withinSkew) "late" else "")
            .put("at", java.time.Instant.ofEpochMilli(now).toString())
        withContext(Dispatchers.IO) { reporter.publishNow(topic("status"), event.toString(), 1, false) }
    }

    /**
     * The inbox check of one delivery, in this order: ids (UUIDv7), content digest, expiry, op
     * replay (same mid and digest answers the stored row again; else op_conflict), mid conflict,
     * grace window (120 s past expires_at; past expires_at is kept as within skew), inbox capacity
     * (50000 rows, pruned once). Nothing is written for a refusal. A new mid gets a message row;
     * every accepted delivery gets an inbox row.
     */
    private fun store(delivery: HubDelivery, now: Long): Answer {
        if (!Uuids.isValidUuid(delivery.opId) || !Uuids.isValidUuid(delivery.mid)) return refused("bad_id")
        if (sha256Hex(delivery.body.toByteArray(Charsets.UTF_8)) != delivery.contentSha256) return refused("digest_mismatch")
        if (delivery.expiresAt > delivery.midExpiresAt) return refused("bad_expiry")
        val origin = delivery.from
        val byOp = dao.inboxByOp(origin, delivery.opId)
        if (byOp != null) {
            return if (byOp.mid == delivery.mid && byOp.contentSha256 == delivery.contentSha256) {
                Answer("stored", "", false, false, false, byOp.messageId, 0)
            } else {
                refused("op_conflict")
            }
        }
        val byMid = dao.inboxByMid(origin, delivery.mid)
        if (byMid != null && byMid.contentSha256 != delivery.contentSha256) return refused("mid_conflict")
        if (now > delivery.expiresAt + GRACE_MS) return refused("expired_at_recipient")
        val late = now > delivery.expiresAt
        if (dao.inboxCount() >= INBOX_CAP) {
            dao.pruneInbox(now, INBOX_KEEP_MS)
            if (dao.inboxCount() >= INBOX_CAP) return refused("receiver_busy")
        }
        val isNew = byMid == null
        val messageId = byMid?.messageId
            ?: dao.insertMessage(Message(now, "hub", "rx", origin, delivery.to, delivery.body, null, false, false, null, 1665))
        dao.insertInbox(HubInboxEntity(origin, delivery.opId, delivery.mid, delivery.to, delivery.contentType,
            delivery.midExpiresAt, delivery.expiresAt, delivery.contentSha256, messageId, now, late, false))
        return Answer("stored", "", isNew, late, false, messageId, 0)
    }

    private fun refused(reason: String) = Answer("refused", reason, false, false, false, 0L, 0)

    private fun parseEvent(json: JSONObject, source: String): HubEvent? = try {
        HubEvent(json.optInt("v", 1), source, json.getString("op_id"), json.getString("mid"), json.getString("recipient"),
            json.getString("event_id"), json.optInt("rev", 0), json.getString("class"), json.getString("kind"),
            json.optString("reason", ""), json.getString("authority"), json.optString("scope", ""),
            json.optString("detail", ""), json.optString("at", ""))
    } catch (e: Exception) {
        Log.w(TAG, "hub event dropped: ${e.message}")
        null
    }

    companion object {
        private const val TAG = "TalroFen"
        const val CONTENT_TYPE = "text/plain; charset=utf-8"
        /** A message is kept for the recipient a day. */
        const val MESSAGE_TTL_MS = 86_400_000L
        /** The clock skew allowed against the Hub (as the op queries use it). */
        const val SKEW_MS = 43_200_000L
        const val GRACE_MS = 120_000L
        const val INBOX_CAP = 50_000
        const val INBOX_KEEP_MS = 86_520_000L
        const val MAX_BODY_BYTES = 65_536
        const val PUBLISH_TIMEOUT_MS = 15_000L
        const val RETRY_PAUSE_MS = 5_000L
        const val OUTBOX_PAGE = 50
        const val OWED_PAGE = 50
        const val RECONCILE_PAGE = 100
        /** An unconfirmed op is published again at most every 5 minutes. */
        const val RESEND_EVERY_MS = 300_000L

        /**
         * Publishes [op] again when it is due: not seen in this sweep, not expired, and last
         * published at least [RESEND_EVERY_MS] ago ([force], until a sweep went through once, publishes
         * it whatever its age; [index] is its place in the page). Returns true when the broker took it.
         */
        @JvmStatic
        suspend fun sendIfDue(seen: HashSet<String>, op: HubOperation, index: Int, now: Long, messenger: HubMessenger, force: Boolean): Boolean {
            if (!seen.add(op.opId)) return false
            if (op.replayGivenUpAt != 0L || op.expiresAt + SKEW_MS < now) return false
            if (!force && op.publishedAt != 0L && now - op.publishedAt < RESEND_EVERY_MS) return false
            return messenger.awaitOutcome(op, PUBLISH_TIMEOUT_MS) == Outcome.Ok
        }

        fun sha256Hex(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
