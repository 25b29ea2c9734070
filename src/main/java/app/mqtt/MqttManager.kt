package app.mqtt

import android.util.Log
import java.io.File
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.net.URI

/**
 * The MQTT Hub transport (interface mqtt_0, MqttHubStarter's hub, with its RNS interface): one Paho client to the
 * configured broker, with the keep-alive, TLS mode, client certificate and CA the settings give,
 * subscribed to "<topicPrefix>/<deviceId>/#". Inbound messages go to [handler] as (topic, text);
 * the connection state is [messages]. Paho reconnects on its own; the subscription is renewed on
 * each connect.
 */
class MqttManager(val scope: CoroutineScope) {
    private val _messages = MutableStateFlow(ConnectionState.Disconnected)

    /** The connection state of the hub link. */
    val messages: StateFlow<ConnectionState> = _messages.asStateFlow()

    /** The same state, as its RNS interface (RnsMqttInterface) reads it. */
    val state: StateFlow<ConnectionState> get() = messages

    /** Receives (topic, payload text) for every inbound message. */
    @Volatile
    var handler: ((String, String) -> Unit)? = null

    @Volatile
    var client: MqttClient? = null
        private set

    /** The topic prefix in use ("talrofen" when none is set), once connected. */
    @Volatile
    var topicPrefix: String = ""
        private set

    /** The device id this client connected as (the second topic level), once connected. */
    @Volatile
    var clientId: String = ""
        private set

    /** The topic root of this device, "<topicPrefix>/<deviceId>", once connected. */
    @Volatile
    var deviceTopic: String = ""
        private set

    /**
     * Connects off the main thread and returns once the broker took the session; a failure leaves
     * the state at Error and is thrown. [tlsMode] "tls" (or an mqtts:// URL) uses TLS with the CA
     * at [caPath] when set (else the system's); "mtls" adds the client certificate and PKCS#8 key
     * (PEM files) at [clientCertPath] and [clientKeyPath]; anything else connects in the clear.
     */
    suspend fun connect(
        brokerUrl: String,
        deviceId: String,
        username: String,
        password: String,
        topicPrefix: String,
        keepAlive: Int,
        tlsMode: String,
        clientCertPath: String,
        clientKeyPath: String,
        caPath: String,
    ) = withContext(Dispatchers.IO) {
        disconnect()
        _messages.value = ConnectionState.Connecting
        val mode = tlsMode.trim().lowercase()
        var uri = serverUri(brokerUrl)
        val tls = mode == "tls" || mode == "mtls" || uri.startsWith("ssl://")
        if (tls && uri.startsWith("tcp://")) uri = "ssl://" + uri.removePrefix("tcp://")
        val prefix = if (topicPrefix.isBlank()) "talrofen" else topicPrefix.trim().trimEnd('/')
        val root = "$prefix/$deviceId"
        try {
            val c = MqttClient(uri, deviceId, MemoryPersistence())
            c.setCallback(object : MqttCallbackExtended {
                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    _messages.value = ConnectionState.Connected
                    try {
                        c.subscribe("$root/#", 1)
                    } catch (e: Exception) {
                        Log.w(TAG, "MQTT Hub subscribe failed: ${e.message}")
                    }
                }

                override fun connectionLost(cause: Throwable?) {
                    Log.w(TAG, "MQTT Hub connection lost: ${cause?.message}")
                    _messages.value = ConnectionState.Disconnected
                }

                override fun messageArrived(topic: String, message: MqttMessage) {
                    handler?.invoke(topic, String(message.payload, Charsets.UTF_8))
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                }
            })
            val options = MqttConnectOptions().apply {
                isCleanSession = true
                isAutomaticReconnect = true
                connectionTimeout = 30
                keepAliveInterval = if (keepAlive > 0) keepAlive else 60
                if (username.isNotEmpty()) {
                    userName = username
                    this.password = password.toCharArray()
                }
                if (tls) {
                    val factory = sslSocketFactory(caPath, if (mode == "mtls") clientCertPath else "", if (mode == "mtls") clientKeyPath else "")
                    socketFactory = SniSocketFactory(factory, URI.create(uri).host)
                }
            }
            client = c
            deviceTopic = root
            this@MqttManager.topicPrefix = prefix
            clientId = deviceId
            c.connect(options)
            _messages.value = ConnectionState.Connected
        } catch (e: Exception) {
            Log.w(TAG, "MQTT Hub connect to $uri failed: ${e.message}")
            _messages.value = ConnectionState.Error
            throw e
        }
    }

    /** Publishes at QoS [qos] (blocking); false when not connected or the publish fails. */
    fun publish(topic: String, payload: ByteArray, qos: Int = 1, retained: Boolean = false): Boolean {
        val c = client ?: return false
        if (!c.isConnected) return false
        return try {
            val message = MqttMessage(payload)
            message.qos = qos
            message.isRetained = retained
            c.publish(topic, message)
            true
        } catch (e: Exception) {
            Log.w(TAG, "MQTT Hub publish to $topic failed: ${e.message}")
            false
        }
    }

    /** Publishes text at QoS 1, as RnsMqttInterface sends; throws when it is not published. */
    fun publish(topic: String, payload: String) {
        check(publish(topic, payload.toByteArray(Charsets.UTF_8))) { "MQTT Hub publish to $topic failed" }
    }

    /** Disconnects and drops the client. */
    fun disconnect() {
        val c = client
        client = null
        if (c != null) MqttClientRetirer.retire(c)
        _messages.value = ConnectionState.Disconnected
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

        /** TLS with the CA file's certificates (or the system's) and, when both are set, a client key pair. */
        @JvmStatic
        fun sslSocketFactory(caPath: String, certPath: String, keyPath: String): SSLSocketFactory {
            val trust: TrustManagerFactory? = if (caPath.isNotBlank()) {
                val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
                File(caPath).inputStream().use { input ->
                    CertificateFactory.getInstance("X.509").generateCertificates(input).forEachIndexed { i, cert ->
                        store.setCertificateEntry("ca$i", cert)
                    }
                }
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
            } else {
                null
            }
            val keys: KeyManagerFactory? = if (certPath.isNotBlank() && keyPath.isNotBlank()) {
                val chain = File(certPath).inputStream().use { input ->
                    CertificateFactory.getInstance("X.509").generateCertificates(input).map { it as X509Certificate }
                }
                val key = privateKey(File(keyPath).readText())
                val password = CharArray(0)
                val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
                store.setKeyEntry("client", key, password, chain.toTypedArray())
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
            } else {
                null
            }
            val context = SSLContext.getInstance("TLS")
            context.init(keys?.keyManagers, trust?.trustManagers, null)
            return context.socketFactory
        }

        /** A PKCS#8 ("BEGIN PRIVATE KEY") PEM key, RSA or EC. */
        @JvmStatic
        fun privateKey(pem: String): PrivateKey {
            val body = pem.lines().filter { !it.startsWith("-----") }.joinToString("").trim()
            val spec = PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(body))
            return try {
                KeyFactory.getInstance("RSA").generatePrivate(spec)
            } catch (e: Exception) {
                KeyFactory.getInstance("EC").generatePrivate(spec)
            }
        }
    }
}
