package net.talrofen.android.config

import app.coroutine.Completion
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.talrofen.android.data.AccessRuleDao
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.FailoverGroupDao
import net.talrofen.android.data.FailoverGroupEntity
import net.talrofen.android.data.FailoverMemberEntity
import net.talrofen.android.data.ObjectGroupDao
import net.talrofen.android.data.ObjectGroupEntity
import org.json.JSONArray
import org.json.JSONObject

/**
 * The gateway's routing configuration as the local API shows it: the access rules, the object
 * groups they filter on and the failover groups. [reload] makes the running gateway read the
 * tables again after they were edited, through [applyRestrictions].
 */
class ConfigManager(
    private val accessRuleDao: AccessRuleDao,
    private val objectGroupDao: ObjectGroupDao,
    private val failoverGroupDao: FailoverGroupDao,
    private val applyRestrictions: () -> Unit,
) {
    /** The three tables as JSON: access_rules, object_groups and failover_groups (with members). */
    @Suppress("UNCHECKED_CAST")
    suspend fun export(): JSONObject {
        val rules = (accessRuleDao.getAllSync() as List<AccessRuleEntity>?).orEmpty()
        val groups = (objectGroupDao.getAll() as List<ObjectGroupEntity>?).orEmpty()
        val failover = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            failoverGroupDao.getAllGroups(c as Completion)
        } as List<FailoverGroupEntity>? ?: emptyList()
        val failoverJson = JSONArray()
        for (g in failover) {
            val members = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                failoverGroupDao.getMembers(g.id, c as Completion)
            } as List<FailoverMemberEntity>? ?: emptyList()
            failoverJson.put(JSONObject()
                .put("id", g.id).put("label", g.label).put("mode", g.mode)
                .put("members", JSONArray(members.sortedBy { it.priority }.map {
                    JSONObject().put("interface_id", it.interfaceId).put("priority", it.priority)
                })))
        }
        return JSONObject()
            .put("access_rules", JSONArray(rules.map { ruleJson(it) }))
            .put("object_groups", JSONArray(groups.map {
                JSONObject().put("id", it.id).put("type", it.type).put("label", it.label).put("members", it.members)
            }))
            .put("failover_groups", failoverJson)
    }

    /** Has the gateway apply the stored rules and groups again. */
    fun reload() = applyRestrictions()

    private fun ruleJson(r: AccessRuleEntity): JSONObject = JSONObject()
        .put("id", r.id).put("interface_id", r.interfaceId).put("direction", r.direction)
        .put("priority", r.priority).put("name", r.name).put("enabled", r.enabled)
        .put("action", r.action).put("forward_to", r.forwardTo).put("filters", r.filters)
        .put("filter_node_group", r.filterNodeGroup).put("filter_sender_group", r.filterSenderGroup)
        .put("filter_portnum_group", r.filterPortnumGroup).put("forward_options", r.forwardOptions)
        .put("qos_level", r.qosLevel).put("rate_limit_per_min", r.rateLimitPerMin)
}
