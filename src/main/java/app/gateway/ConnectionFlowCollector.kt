/*
 * Suspends collecting the hub's message flow, passing every message to one
 * ConnectionStateCollector built from the gateway and the constant 3.
 */
package app.gateway

import app.mqtt.MqttHub
import net.talrofen.android.service.GatewayService

/** Collects the MQTT hub's [MqttHub.messages] with a [ConnectionStateCollector]. */
internal class ConnectionFlowCollector(
    `mqttHub`: MqttHub,
    gateway: GatewayService
) {
    private val mqttHub: MqttHub = `mqttHub`
    private val gateway: GatewayService = gateway

    suspend fun run() {
        mqttHub.messages.collect(ConnectionStateCollector(gateway, 3))
    }
}
