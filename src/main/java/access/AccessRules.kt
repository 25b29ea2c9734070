package access

import android.util.Log
import java.time.Instant
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.talrofen.android.data.AccessRuleDao
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.ObjectGroupDao
import net.talrofen.android.data.ObjectGroupEntity
import net.talrofen.android.service.GatewayService
import org.json.JSONObject

/**
 * The access rules (table access_rules) as the dispatcher reads them: the enabled rules in
 * priority order, held in memory under [mutex] and reloaded with [load] after an edit.
 *
 * A rule applies to messages coming in on its interface (interface_id; direction "ingress").
 * Its action decides: "forward" queues the message for forward_to, "drop" stops it (and every
 * rule after it). A keyword in the rule's JSON filters limits it to texts holding the keyword.
 * Each match is counted in the rule's match_count through [AccessRuleDao.recordMatch].
 * The forwarding rules (GatewayService.ruleRegistry) forward after them, unless a rule dropped it.
 */
class AccessRules(
    private val accessRuleDao: AccessRuleDao,
    private val objectGroupDao: ObjectGroupDao,
    private val scope: CoroutineScope,
) {
    /** Guards [rules] and [groups]. */
    val mutex = ReentrantReadWriteLock()

    /** Enabled rules, lowest priority number first. */
    var rules: List<AccessRuleEntity> = emptyList()
        private set

    /** Object groups by id. */
    var groups: Map<String, ObjectGroupEntity> = emptyMap()
        private set

    /** What the rules decided for one message. */
    class Verdict(
        /** Interfaces to queue the message for, in rule order, without repeats. */
        val targets: List<String>,
        /** The rule that dropped the message, or null. */
        val droppedBy: AccessRuleEntity?,
        /** Every rule that matched (forward and drop). */
        val matched: List<AccessRuleEntity>,
    )

    private val loaded = CompletableDeferred<Unit>()

    /** Waits until the rules were read the first time. */
    suspend fun awaitReady() = loaded.await()

    /** Reads the rules and groups again from the database. */
    suspend fun load() {
        @Suppress("UNCHECKED_CAST")
        val all = (accessRuleDao.getAllSync() as List<AccessRuleEntity>?).orEmpty()
        @Suppress("UNCHECKED_CAST")
        val groupRows = (objectGroupDao.getAll() as List<ObjectGroupEntity>?).orEmpty()
        val enabled = all.filter { it.enabled }.sortedWith(compareBy({ it.priority }, { it.id }))
        mutex.write {
            rules = enabled
            groups = groupRows.associateBy { it.id }
        }
        loaded.complete(Unit)
        Log.i(TAG, "Loaded ${enabled.size} access rules (${all.size} stored), ${groupRows.size} object groups")
    }

    /** [load] on the rules' scope, for callers that don't wait (after an edit in the UI). */
    fun reload() {
        scope.launch {
            try {
                load()
            } catch (e: Exception) {
                Log.w(TAG, "Access rules reload failed: ${e.message}")
            }
        }
    }

    /** Applies the rules of [source] (an interface id such as mesh_0) to [text]. */
    fun evaluate(source: String, text: String): Verdict {
        val candidates = mutex.read { rules.filter { it.interfaceId == source && it.direction == "ingress" } }
        val targets = LinkedHashSet<String>()
        val matched = ArrayList<AccessRuleEntity>()
        for (rule in candidates) {
            if (!keywordMatches(rule, text)) continue
            matched += rule
            when (rule.action) {
                "drop" -> return Verdict(targets.toList(), rule, matched)
                "forward" -> rule.forwardTo?.takeIf { it.isNotBlank() && it != source }?.let { targets += it }
            }
        }
        for (f in GatewayService.ruleRegistry.rules) {
            // The dispatcher is not told the sender, so a rule limited to a sender is not applied.
            if (f.enabled && f.direction == ForwardingDirection.INGRESS && f.sourceTransport.interfaceId == source &&
                f.destTransport.interfaceId != source && f.filterSender.isNullOrBlank() &&
                text.contains(f.filterPattern.orEmpty(), ignoreCase = true)
            ) targets += f.destTransport.interfaceId
        }
        return Verdict(targets.toList(), null, matched)
    }

    /** Counts a match of [rule] (match_count + 1, last_match_at now). */
    suspend fun recordHit(rule: AccessRuleEntity) {
        try {
            accessRuleDao.recordMatch(rule.id, Instant.now().toString())
        } catch (e: Exception) {
            Log.w(TAG, "Rule ${rule.id}: match not counted: ${e.message}")
        }
    }

    private fun keywordMatches(rule: AccessRuleEntity, text: String): Boolean {
        val filters = rule.filters?.trim().orEmpty()
        if (filters.isEmpty() || filters == "{}") return true
        val keyword = try {
            JSONObject(filters).optString("keyword", "")
        } catch (e: Exception) {
            // Unparsable filters don't limit the rule.
            ""
        }
        return keyword.isBlank() || text.contains(keyword, ignoreCase = true)
    }

    companion object {
        private const val TAG = "AccessRules"
    }
}
