package access

/**
 * A transport that a forwarding rule names (forwarding_rules.sourceTransport and destTransport,
 * stored by name), with the interface the dispatcher knows it by (DispatcherInitializer's map).
 */
enum class TransportType(val interfaceId: String) {
    MESH("mesh_0"),
    IRIDIUM("iridium_0"),
    IRIDIUM9704("iridium9704_0"),
    SMS("sms_0"),
    MQTT("mqtt_0"),
    APRS("aprs_0"),
    HUB("hub_0"),
}
