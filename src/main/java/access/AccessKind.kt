package access

/**
 * The kind of interface a message came in on, as the access rules name their ingress interface
 * (interface_id): SMS is the SMS interface sms_0, IRIDIUM the Iridium 9704's iridium9704_0 (its
 * receiver, IridiumMessageReceiver, is the one that names it).
 */
enum class AccessKind(val interfaceId: String) {
    SMS("sms_0"),
    IRIDIUM("iridium9704_0"),
}
