package app.gateway;

import android.content.Context;

import net.talrofen.android.service.GatewayService;

/**
 * The companion of GatewayService (GatewayService.Companion): carries the restart calls that
 * callers reach through it. GatewayCompanion and GatewayServiceCompanion extend it.
 */
public class ServiceCompanion {
    /** Stops the gateway service and starts it again. */
    public final void restart(Context context) {
        GatewayService.restart(context);
    }

    /** The MQTT Hub transport (MqttHubStarter), GatewayService.mqttClient. */
    public final app.mqtt.MqttManager getMqttHub() {
        return GatewayService.mqttClient;
    }

    public final void setMqttHub(app.mqtt.MqttManager hub) {
        GatewayService.mqttClient = hub;
    }

    /** Its Reticulum interface: the stack's mqtt_rns_0 (mqttInterface) and the selrelix/rx receiver. */
    public final app.mesh.rns.RnsMqttInterface getRnsInterface() {
        return GatewayService.selrelixInterface;
    }

    public final void setRnsInterface(app.mesh.rns.RnsMqttInterface iface) {
        GatewayService.selrelixInterface = iface;
        GatewayService.mqttInterface = iface;
    }

    /** Restarts the running service once the current work has returned. */
    public final void scheduleRestart(GatewayService service) {
        GatewayService.scheduleRestart(service);
    }
}
