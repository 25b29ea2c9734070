package app.ui2

import net.talrofen.android.data.AccessRuleEntity

/**
 * The rule with another enabled flag, every other column (id included) kept, as the rule screens
 * call it (`entity.copy(enabled = ...)`).
 */
fun AccessRuleEntity.copy(enabled: Boolean): AccessRuleEntity = AccessRuleEntity.copy(
    this, interfaceId, priority, name, enabled, action, forwardTo, filters, filterNodeGroup,
    filterSenderGroup, qosLevel, rateLimitPerMin, rateLimitWindow, 0,
)
