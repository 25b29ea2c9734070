/*
 * Replaces the shared registry's forwarding rules with all rules stored in the database,
 * converting each entity and parsing its direction and transport strings as enum names.
 */
package app.gateway

import access.ForwardingDirection
import access.TransportType
import net.talrofen.android.rules.ForwardingRule
import net.talrofen.android.service.GatewayService

internal suspend fun loadForwardingRules(service: GatewayService) {
    val rules = service.db.forwardingRuleDao().getAllSync()
    val registry = GatewayService.ruleRegistry
    val mapped = rules.map { entity ->
        ForwardingRule(
            id = entity.id, name = entity.name,
            direction = ForwardingDirection.valueOf(entity.direction),
            sourceTransport = TransportType.valueOf(entity.sourceTransport),
            destTransport = TransportType.valueOf(entity.destTransport),
            enabled = entity.enabled, encrypt = entity.encrypt,
            filterPattern = entity.filterPattern, filterSender = entity.filterSender,
        )
    }
    // Mapping finishes before the clear, so an unknown enum string makes valueOf throw and keeps
    // the old rules.
    registry.rules.clear()
    registry.rules.addAll(mapped)
}
