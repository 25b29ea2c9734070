package app.config

/** This device's identity on the MQTT broker: the segment under the topic prefix. */
data class DeviceConfig(
    val deviceId: String,
)
