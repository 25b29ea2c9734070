package app.talvedex

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.directory2.DirectoryState
import app.hubdir.DirectoryStore
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.dataStore
import app.tunnel.BridgeUrlsKt
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The Hub provisioning flow. A provisioning link (talrofen://provision/<bridgeId>/<nonce>?hub=<hub>)
 * names a bridge, a one-time nonce and the Hub; the phone asks the Hub's API for that bridge's
 * [ProvisionBundle] ([apply], polling until the Hub has it ready or the deadline passes), shows it
 * ([BridgeSession]) and, once the user takes it, writes it into the Hub settings the reporter reads
 * ([provision]). A QR code may instead carry the bundle itself (base64url JSON, [parseBundleText]).
 */
class ProvisionFlow {

    /** The bundle the Hub gave, handed to the progress callback: the settings to configure. */
    class Configure(@JvmField val bundle: ProvisionBundle) : ProvisionResult()

    /**
     * Asks the Hub for the bundle of [request]: POST [PROVISION_PATH] with the bridge id and the
     * nonce, repeated every [POLL_MS] while the Hub answers 202 (bundle not ready) or cannot be
     * reached, until [TIMEOUT_MS] have passed. The bundle goes to [ticket] and is returned; a Hub
     * that refuses the link throws [ProvisionException].
     */
    suspend fun apply(request: ProvisionRequest, ticket: (Configure) -> Unit): ProvisionResult {
        val url = URL(BridgeUrlsKt.normalizeUrl(request.hubHost) + PROVISION_PATH)
        val body = JSONObject().put("bridge_id", request.bridgeId).put("nonce", request.nonce ?: "").toString()
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        var index = 0
        var last = "no answer"
        while (true) {
            index++
            val answer = try {
                withContext(Dispatchers.IO) { post(url, body) }
            } catch (e: IOException) {
                last = "no answer from $url: ${e.message}"
                null
            }
            if (answer != null) {
                val (code, text) = answer
                when (code) {
                    200 -> {
                        val result = parseBundleText(text)
                        if (result is Configure) {
                            if (result.bundle.bridgeId != request.bridgeId) {
                                return Malformed("the Hub answered for bridge \"${result.bundle.bridgeId}\", the link names \"${request.bridgeId}\"")
                            }
                            ticket(result)
                        }
                        return result
                    }
                    202 -> last = "the Hub is still preparing the bundle"
                    400, 401, 403, 404, 409, 410 -> throw ProvisionException(refusal(code, text))
                    else -> last = "the Hub answered HTTP $code"
                }
            }
            if (System.currentTimeMillis() + POLL_MS > deadline) {
                throw IOException("No bundle from the Hub after $index tries: $last")
            }
            Log.d("TalroFen", "Provisioning: try $index, $last")
            delay(POLL_MS)
        }
    }

    /**
     * Writes [bundle] into the Hub settings (the reporter's URL, bridge id, user, password, client
     * certificate and key, CA, topic prefix; the Selrelix TCP peer) and pins the directory signing key
     * and tenant. Every earlier Hub setting of those names is replaced.
     */
    suspend fun provision(bundle: ProvisionBundle, context: Context): ApplyResult {
        return try {
            val client = PreferenceKeys(context)
            val items = ArrayList<Pair<String, String>>()
            items += "hub_url" to bundle.mqttUrl.orEmpty()
            items += "hub_bridge_id" to bundle.bridgeId.orEmpty()
            items += "hub_username" to bundle.username.orEmpty()
            items += "hub_client_cert_pem" to bundle.clientCertPem.orEmpty()
            items += "hub_ca_cert_pem" to bundle.caCertPem.orEmpty()
            items += "hub_topic_prefix" to bundle.topicPrefix.orEmpty()
            val peer = selrelixPeer(bundle.selrelixTcp.orEmpty())
            client.context.dataStore.edit { prefs ->
                for ((key, value) in items) prefs[stringPreferencesKey(key)] = value
                prefs[TalrofenSettings.KEY_HUB_ENABLED] = true
                if (peer != null) {
                    prefs[TalrofenSettings.KEY_RNS_TCP_ENABLED] = true
                    prefs[TalrofenSettings.KEY_RNS_TCP_HOST] = peer.host
                    prefs[TalrofenSettings.KEY_RNS_TCP_PORT] = peer.port
                    prefs[TalrofenSettings.KEY_RNS_TCP_TLS] = peer.tls
                }
            }
            // The secrets go to the secure store, never into the preferences file.
            client.secureStore["hub_password"] = bundle.password.orEmpty()
            client.secureStore["hub_client_key_pem"] = bundle.clientKeyPem.orEmpty()
            // A new provisioning starts a new directory: its own id, the tenant and key it pins.
            DirectoryStore(File(context.filesDir, "hub_directory.json")).update {
                DirectoryState(0, UUID.randomUUID().toString(), bundle.tenantId.orEmpty(), bundle.dirSignPub.orEmpty(), "provision")
            }
            Log.i("TalroFen", "Provisioned as bridge ${bundle.bridgeId} (${items.size + 1} Hub settings)")
            Applied(bundle.bridgeId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failed("The Hub settings could not be stored: ${e.message}")
        }
    }

    private class Peer(val host: String, val port: String, val tls: Boolean)

    companion object {
        /** The Hub API path that hands a bridge its bundle for a one-time nonce. */
        const val PROVISION_PATH = "/api/relay/provision"
        const val POLL_MS = 2_000L
        const val TIMEOUT_MS = 60_000L
        private const val PREFIX = "talrofen://provision/"

        @JvmField
        val instance = ProvisionFlow()

        /** Fetches the bundle the provisioning [request] names (see [apply]). */
        suspend fun provision(request: ProvisionRequest, onProgress: (Configure) -> Unit): ProvisionResult =
            instance.apply(request, onProgress)

        /** The request of a scanned link; throws IllegalArgumentException for anything else. */
        @JvmStatic
        fun parse(text: String): ProvisionRequest {
            require(text.startsWith(PREFIX)) { "Not a provisioning link" }
            return parseHubUri(text.substring(PREFIX.length))
        }

        /** The request in a link's part after talrofen://provision/: <bridgeId>[/<nonce>]?hub=<hub>. */
        @JvmStatic
        fun parseHubUri(payload: String): ProvisionRequest {
            val at = payload.indexOf("?hub=")
            require(at >= 0) { "The link names no Hub" }
            val path = payload.substring(0, at).trim('/').split('/').map { Uri.decode(it) }
            val hub = Uri.decode(payload.substring(at + 5)).trim()
            val bridgeId = path.getOrNull(0).orEmpty()
            require(bridgeId.isNotBlank()) { "The link names no bridge" }
            require(hub.isNotBlank()) { "The link names no Hub" }
            return ProvisionRequest(bridgeId, path.getOrNull(1)?.takeIf { it.isNotEmpty() }, hub)
        }

        /** A bundle in its JSON text (the Hub's answer, or a QR code's inline payload). */
        @JvmStatic
        fun parseBundleText(text: String): ProvisionResult {
            val json = try {
                JSONObject(text)
            } catch (e: Exception) {
                return Malformed("The bundle is not JSON: ${e.message}")
            }
            fun field(name: String): String = if (json.isNull(name)) "" else json.optString(name, "")
            val bundle = ProvisionBundle(
                field("version"), field("bridge_id"), field("mqtt_url"), field("username"),
                field("password"), field("client_cert_pem"), field("client_key_pem"),
                field("ca_cert_pem"), field("cert_expiry"), field("selrelix_tcp"),
                field("topic_prefix"), field("dir_sign_pub"), field("tenant_id"),
            )
            if (bundle.bridgeId.isBlank()) return Malformed("The bundle names no bridge")
            if (bundle.mqttUrl.isBlank()) return Malformed("The bundle names no Hub")
            return Configure(bundle)
        }

        /** ServiceController.join: the link's bundle, fetched in the background. */
        @JvmStatic
        fun fetch(context: Context?, lambda: SyncLambda) = launchFetch(context) { lambda.invoke(it) }

        /** ServiceController.startProvisioning: a scanned QR code's bundle, in the background. */
        @JvmStatic
        fun fetch(context: Context?, lambda: ProvisionQrLambda) = launchFetch(context) { lambda(it) }

        /** ServiceController.start: writes the bundle (the caller is already in the background). */
        @JvmStatic
        fun applyBlocking(bundle: ProvisionBundle, context: Context): ApplyResult =
            runBlocking { instance.provision(bundle, context) }

        /**
         * Getting the settings (state [ProvisionState]), then a [BridgeSession] waiting to be used,
         * or [Failed] with the reason; a link the Hub refuses is reported by ServiceController.rejected.
         */
        private fun launchFetch(context: Context?, run: suspend ((Configure) -> Unit) -> ProvisionResult) {
            ServiceController.refresh()
            ServiceController.state.value = ProvisionState(System.currentTimeMillis())
            ServiceController.job = ServiceController.scope.launch {
                val result = try {
                    run { ServiceController.state.value = BridgeSession(it.bundle) }
                } catch (e: ProvisionException) {
                    ServiceController.rejected(context, e)
                    return@launch
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Malformed(e.message ?: e.toString())
                }
                ServiceController.state.value = when (result) {
                    is Configure -> BridgeSession(result.bundle)
                    is Malformed -> Failed(result.reason)
                    is InvalidSignature -> Failed(result.reason)
                    else -> Failed(result.toString())
                }
            }
        }

        private fun post(url: URL, body: String): Pair<Int, String> {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                val code = connection.responseCode
                val stream = if (code >= 400) connection.errorStream else connection.inputStream
                val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
                return code to text
            } finally {
                connection.disconnect()
            }
        }

        /** The Hub's reason for refusing a link: its JSON "error", else its text, else the code. */
        private fun refusal(code: Int, text: String): String {
            val reason = runCatching { JSONObject(text).optString("error", "") }.getOrDefault(text.trim())
            return reason.ifBlank { "the Hub answered HTTP $code" }
        }

        /** "host:port", "[v6]:port", optionally tcp:// or tls://; the port defaults to 4242. */
        private fun selrelixPeer(value: String): Peer? {
            var rest = value.trim()
            if (rest.isEmpty()) return null
            val tls = rest.startsWith("tls://", ignoreCase = true)
            rest = rest.substringAfter("://")
            val host: String
            val port: String
            if (rest.startsWith("[")) {
                host = rest.substring(1, rest.indexOf(']').takeIf { it > 0 } ?: rest.length)
                port = rest.substringAfter("]:", "4242")
            } else if (rest.count { it == ':' } == 1) {
                host = rest.substringBefore(':')
                port = rest.substringAfter(':')
            } else {
                host = rest
                port = "4242"
            }
            return Peer(host, port.ifBlank { "4242" }, tls)
        }
    }
}
