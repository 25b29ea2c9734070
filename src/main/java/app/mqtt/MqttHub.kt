package app.mqtt

/** MqttHubStarter's name for the MQTT Hub transport: one class, [MqttManager]. */
typealias MqttHub = MqttManager
