package access

/**
 * The kind of interface a message came in on, as the access rules name their ingress interface
 * (interface_id): SMS is the SMS interface sms_0.
 */
enum class AccessKind(val interfaceId: String) {
    SMS("sms_0"),
}
