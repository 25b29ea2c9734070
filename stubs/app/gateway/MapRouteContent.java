// Compile-time name for app.gateway.DeliveryCallbackDispatcher (build/aliases/mqtt.txt): MqttHubStarter builds
// its kind 2, the MQTT inbound handler, under this name.
package app.gateway;

public final class MapRouteContent implements kotlin.jvm.functions.Function2<String, String, kotlin.Unit> {
    public MapRouteContent(net.talrofen.android.service.GatewayService gateway, int kind) {
    }

    @Override
    public kotlin.Unit invoke(String topic, String payload) {
        return null;
    }
}
