package app.mqtt

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.net.URI
import javax.net.ssl.SSLSocketFactory

/**
 * The plain MQTT transport (interface mqtt_0): one Paho client to the configured broker,
 * subscribed to "<topicPrefix>/#". Inbound messages go to [onMessage] as (topic, text); the
 * connection state is [state]. Paho reconnects on its own after a loss and the subscription is
 * renewed on each connect.
 */
class MqttManager(
    val brokerUrl: String,
    val clientId: String,
    val topicPrefix: String,
    private val username: String = "",
    private val password: String = "",
) {
    private val _state = MutableStateFlow(ConnectionState.Disconnected)
    val state: StateFlow<ConnectionState> = _state.asStateFlow()

    /** Receives (topic, payload text) for every inbound message. */
    @Volatile
    var onMessage: ((String, String) -> Unit)? = null

    @Volatile
    var client: MqttClient? = null
        private set

    /** Connects (blocking; call off the main thread). Failures leave the state at Error. */
    fun connect() {
        if (client?.isConnected == true) return
        _state.value = ConnectionState.Connecting
        val uri = serverUri(brokerUrl)
        try {
            val c = MqttClient(uri, clientId, MemoryPersistence())
            c.setCallback(object : MqttCallbackExtended {
                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    _state.value = ConnectionState.Connected
                    try {
                        c.subscribe("$topicPrefix/#", 1)
                    } catch (e: Exception) {
                        Log.w(TAG, "MQTT subscribe failed: ${e.message}")
                    }
                }

                override fun connectionLost(cause: Throwable?) {
                    Log.w(TAG, "MQTT connection lost: ${cause?.message}")
                    _state.value = ConnectionState.Disconnected
                }

                override fun messageArrived(topic: String, message: MqttMessage) {
                    onMessage?.invoke(topic, String(message.payload, Charsets.UTF_8))
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                }
            })
            val options = MqttConnectOptions().apply {
                isCleanSession = true
                isAutomaticReconnect = true
                connectionTimeout = 30
                keepAliveInterval = 60
                if (username.isNotEmpty()) {
                    userName = username
                    this.password = this@MqttManager.password.toCharArray()
                }
                if (uri.startsWith("ssl://")) {
                    socketFactory = SniSocketFactory(SSLSocketFactory.getDefault() as SSLSocketFactory, URI.create(uri).host)
                }
            }
            client = c
            c.connect(options)
        } catch (e: Exception) {
            Log.w(TAG, "MQTT connect to $uri failed: ${e.message}")
            _state.value = ConnectionState.Error
            throw e
        }
    }

    /** Publishes text at QoS 1 (blocking); throws when not connected or the publish fails. */
    @JvmOverloads
    fun publish(topic: String, payload: String, qos: Int = 1, retained: Boolean = false) {
        val c = client ?: throw IllegalStateException("MQTT not connected")
        val message = MqttMessage(payload.toByteArray(Charsets.UTF_8))
        message.qos = qos
        message.isRetained = retained
        c.publish(topic, message)
    }

    /** Disconnects and drops the client. */
    fun disconnect() {
        val c = client
        client = null
        MqttClientRetirer.retire(c)
        _state.value = ConnectionState.Disconnected
    }

    companion object {
        private const val TAG = "MqttTransport"

        /** mqtts:// becomes ssl://, mqtt:// becomes tcp://; no scheme means tcp. */
        @JvmStatic
        fun serverUri(url: String): String {
            val u = url.trim()
            return when {
                u.startsWith("mqtts://") -> "ssl://" + u.removePrefix("mqtts://")
                u.startsWith("mqtt://") -> "tcp://" + u.removePrefix("mqtt://")
                !u.contains("://") -> "tcp://$u"
                else -> u
            }
        }
    }
}
