/*
 * Bridges RNS packets over MQTT: outgoing packets are Base64-encoded and published to this
 * device's tx topic, while incoming messages passed to handleMessage are filtered by topic suffix,
 * decoded and handed to the registered receiver. setCallback must be called before messages
 * arrive, otherwise decoded packets are discarded. Online state follows the MQTT connection state.
 */
package app.mesh.rns

import android.util.Base64
import android.util.Log
import app.config.DeviceConfig
import app.mqtt.ConnectionState
import app.mqtt.MqttManager

/**
 * Selrelix interface over MQTT.
 *
 * Publishes RNS packets Base64-encoded to "<prefix>/<device>/selrelix/tx"
 * and accepts incoming packets from topics ending in "/selrelix/rx".
 */
class RnsMqttInterface(
    private val mqtt: MqttManager,
    private val device: DeviceConfig
) : MeshInterface {

    var receiver: PacketListener? = null

    override fun name(): String = "mqtt_rns_0"

    override fun isOnline(): Boolean {
        return mqtt.state.value == ConnectionState.Connected
    }

    override fun isEnabled(): Boolean = true

    override fun mtu(): Int = 500

    override fun bitrate(): Int = 0

    override fun setCallback(callback: PacketListener) {
        receiver = callback
    }

    override fun start() {
        Log.d(TAG, "RNS MQTT interface started for device ${device.deviceId}")
    }

    /**
     * Returns null on success, otherwise an error message; exceptions from publish become that
     * message instead of propagating.
     */
    override suspend fun sendPacket(packet: ByteArray): String? {
        if (!isOnline()) return "MQTT interface offline"

        return try {
            val topic = "${mqtt.topicPrefix}/${device.deviceId}/selrelix/tx"
            // NO_WRAP keeps the text on one line; a 500-byte packet becomes 668 characters.
            val encoded = Base64.encodeToString(packet, Base64.NO_WRAP)
            mqtt.publish(topic, encoded)
            Log.d(TAG, "RNS packet sent via MQTT: ${packet.size}B to $topic")
            null
        } catch (e: Exception) {
            Log.w(TAG, "MQTT send failed: ${e.message}")
            e.message ?: "MQTT send failed"
        }
    }

    /**
     * Handle an incoming MQTT message; only RNS receive topics are decoded
     * and forwarded to the transport.
     */
    fun handleMessage(topic: String, payload: String) {
        if (!topic.endsWith("/selrelix/rx")) return
        try {
            // Malformed Base64 throws, and the catch below only logs it, so a bad message is
            // dropped.
            val packet = Base64.decode(payload, Base64.NO_WRAP)
            receiver?.receive("mqtt_rns_0", packet)
            Log.d(TAG, "RNS packet received via MQTT: ${packet.size}B")
        } catch (e: Exception) {
            Log.d(TAG, "MQTT RNS decode failed: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "RnsMqttInterface"
    }
}
