package app.gateway

import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * The MQTT Hub's message handler (MqttHubStarter builds kind 2): each (topic, payload) is handled
 * by MqttInboundHandler on the service's scope, as DeliveryCallbackDispatcher's kind 2 does.
 */
internal class MapRouteContent(private val gateway: GatewayService, kind: Int) : (String, String) -> Unit {
    override fun invoke(topic: String, payload: String) {
        gateway.scope.launch { MqttInboundHandler(topic, payload, gateway).handle() }
    }
}
