package app.dispatch.failover

import android.util.Log
import app.channel.ChannelRegistry
import app.coroutine.Completion
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.talrofen.android.data.FailoverGroupDao
import net.talrofen.android.data.FailoverGroupEntity
import net.talrofen.android.data.FailoverMemberEntity

/**
 * Failover groups (failover_groups, failover_members): interfaces that stand in for each other,
 * in priority order. When a delivery can't go by one member, [nextAfter] names the member to
 * try next. Built without a DAO ([Controller] (kind)), it is the registry of the gateway's
 * delivery channels (a [ChannelRegistry], filled by TalrofenUtils.registerDefaultChannels) and
 * knows no groups.
 */
class Controller(
    private val dao: FailoverGroupDao?,
    /** What the gateway passes to detect routing loops; kept for it, not read here. */
    val loopDetector: Any?,
) : ChannelRegistry() {
    /** The registry form: no groups. */
    constructor(kind: Int) : this(null, null)

    private val lock = Mutex()
    private var groups: Map<String, List<String>>? = null

    /** Reads the groups again (after an edit). */
    suspend fun reload() {
        lock.withLock { groups = null }
    }

    /** The member after [interfaceId] in its group's priority order, or null. */
    suspend fun nextAfter(interfaceId: String): String? {
        for (members in loaded().values) {
            val i = members.indexOf(interfaceId)
            if (i >= 0 && i + 1 < members.size) return members[i + 1]
        }
        return null
    }

    /** Group id -> member interface ids, lowest priority number first. */
    suspend fun loaded(): Map<String, List<String>> = lock.withLock {
        groups ?: load()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load(): Map<String, List<String>> {
        val dao = dao ?: return emptyMap()
        return try {
            val all = suspendCoroutineUninterceptedOrReturn<Any?> { c -> dao.getAllGroups(c as Completion) }
                as List<FailoverGroupEntity>
            all.associate { g ->
                val members = suspendCoroutineUninterceptedOrReturn<Any?> { c -> dao.getMembers(g.id, c as Completion) }
                    as List<FailoverMemberEntity>
                g.id to members.sortedBy { it.priority }.map { it.interfaceId }
            }.also { groups = it }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("Failover", "Failover groups not read: ${e.message}")
            emptyMap()
        }
    }
}
