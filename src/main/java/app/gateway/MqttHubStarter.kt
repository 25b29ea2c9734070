/*
 * Reads each MQTT setting once, connects a new MqttHub and publishes it with an RNS interface
 * through GatewayService's companion fields. Disabled or incomplete settings return early without
 * connecting, and any Exception raised during setup is logged as a warning and swallowed, so start
 * does not pass it to its caller.
 */
package app.gateway

import android.util.Log
import app.config.DeviceConfig
import app.mesh.rns.RnsMqttInterface
import app.mqtt.MqttHub
import app.text.StringUtils
import app.ui2.TextHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/** Reads the MQTT settings and starts the MQTT Hub transport with its RNS interface. */
internal class MqttHubStarter(
    private val gateway: GatewayService
) {
    suspend fun start() {
        try {
            // first() takes the current value of each settings flow once, so settings changed
            // later are not seen by this start.
            if (!gateway.settings.mqttEnabled.first()) {
                Log.d("TalroFen", "MQTT Hub disabled in settings")
                return
            }
            val brokerUrl = gateway.settings.mqttHubUrl.first()
            val deviceId = gateway.settings.mqttDeviceId.first()
            // Both are required; deviceId also keys the RNS interface's topics.
            if (StringUtils.isBlank(brokerUrl) || StringUtils.isBlank(deviceId)) {
                Log.w("TalroFen", "MQTT: broker URL or device ID not configured")
                return
            }
            val username = gateway.settings.mqttUsername.first()
            val password = gateway.settings.mqttPassword.first()
            val topicPrefix = gateway.settings.mqttTopicPrefix.first()
            val keepAlive = gateway.settings.mqttKeepAlive.first()
            val tlsMode = gateway.settings.mqttTlsMode.first()
            val clientCertPath = gateway.settings.mqttClientCertPath.first()
            val clientKeyPath = gateway.settings.mqttClientKeyPath.first()
            val hub = MqttHub(gateway.context)
            hub.handler = MapRouteContent(gateway, 2)
            hub.connect(brokerUrl, deviceId, username, password, topicPrefix, keepAlive, tlsMode, clientCertPath, clientKeyPath, gateway.settings.mqttCaPath.first())
            // The static fields are assigned only after connect returns without throwing; if
            // connect throws, neither the hub nor the RNS interface is published.
            GatewayService.Companion.mqttHub = hub
            GatewayService.Companion.rnsInterface = RnsMqttInterface(hub, DeviceConfig(deviceId))
            Log.i("TalroFen", "RNS MQTT interface initialized for device $deviceId")
            // Collection runs in its own coroutine, so start returns without waiting for the hub's
            // message flow to end.
            gateway.context.launch { ConnectionFlowCollector(hub, gateway).run() }
            Log.i("TalroFen", "MQTT Hub transport initialized")
        } catch (e: Exception) {
            TextHelpers.logWarning("MQTT init failed: ", e.message, "TalroFen")
        }
    }
}
