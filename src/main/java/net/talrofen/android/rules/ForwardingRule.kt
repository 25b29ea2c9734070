package net.talrofen.android.rules

import access.ForwardingDirection
import access.TransportType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One row of forwarding_rules, the older form of the access rules: messages coming in on
 * [sourceTransport] go on to [destTransport] when their text holds [filterPattern] (any text when
 * it is blank). The access rules (access.AccessRules.evaluate) apply these after their own.
 */
data class ForwardingRule(
    val id: Long,
    val name: String,
    val direction: ForwardingDirection,
    val sourceTransport: TransportType,
    val destTransport: TransportType,
    val enabled: Boolean,
    val encrypt: Boolean,
    val filterPattern: String?,
    val filterSender: String?,
)

/** The forwarding rules the gateway applies (GatewayService.ruleRegistry), filled by the loader. */
class RuleRegistry {
    val rules: MutableList<ForwardingRule> = CopyOnWriteArrayList()
}
