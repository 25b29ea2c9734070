package access

/**
 * The direction of a forwarding rule (forwarding_rules.direction, stored by name), as the access
 * rules name theirs: like theirs, only INGRESS rules (messages coming in on the rule's source
 * transport) are applied by the dispatcher.
 */
enum class ForwardingDirection {
    INGRESS,
    EGRESS,
}
