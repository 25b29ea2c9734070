package app.gateway

import android.util.Log
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService
import app.mesh.rns.AutoInterface
import rns.RnsTcpClient
import app.mesh.rns.RnsTcpServer
import app.misc.CoreUtils

/**
 * Initializes the RNS interfaces:
 * - AutoInterface (when enabled in settings)
 * - RNode interface
 * - RnsTcpServer (when enabled in settings)
 * - RnsTcpClient (TCP interface to a remote node, when enabled in settings)
 *
 * Uses mutual TLS (mTLS) when cert/key settings are configured.
 * The default RNS TCP port is 4242; TLS is always used on port 443.
 */
internal suspend fun GatewayService.initRnsTcp() {
    // Any exception below is logged and swallowed, so the service keeps running without the RNS
    // interfaces that were not yet set up.
    try {
        if (settings.autoInterfaceEnabled.first()) {
            GatewayService.autoInterface = AutoInterface(this)
        }

        GatewayService.rnodeInterface = createRnodeInterface()

        // Start RNS server if enabled; invalid ports fall back to 4242
        if (settings.tcpServerEnabled.first()) {
            // For example, "0", "70000" or "abc" all give 4242.
            val port = settings.tcpServerPort.first().toIntOrNull()?.takeIf { it in 1..65535 } ?: 4242
            GatewayService.rnsTcpServer = RnsTcpServer(port)
        }

        // RNS TCP client
        val enabled = settings.tcpEnabled.first()
        if (!enabled) {
            Log.d("TalroFen", "RNS TCP disabled in settings")
            // Early returns skip only the client and the peer-table load. The auto, RNode and
            // server interfaces set above stay in place.
            return
        }

        val host = settings.tcpHost.first()
        if (host.isBlank()) {
            Log.w("TalroFen", "RNS TCP: host not configured")
            return
        }

        // Only non-numeric text falls back here. For example, "abc" gives 4242.
        val port = settings.tcpPort.first().toIntOrNull() ?: 4242
        var useTls = settings.tlsEnabled.first()

        // Also use TLS automatically on port 443
        if (port == 443) useTls = true

        // Create SSLSocketFactory with mTLS if cert paths are configured
        var sslFactory: SSLSocketFactory? = null
        if (useTls) {
            val certPath = settings.certPath.first()
            val keyPath = settings.keyPath.first()
            val keyPassword = settings.keyPassword.first()
            // Client certs need both paths. A blank password is passed as null.
            if (!certPath.isBlank() && !keyPath.isBlank()) {
                try {
                    sslFactory = CoreUtils.createSslSocketFactory(
                        certPath, keyPath,
                        keyPassword.ifBlank { null },
                    )
                    Log.i("TalroFen", "RNS TCP: mTLS enabled with Hub certs")
                } catch (e: Exception) {
                    // sslFactory stays null, but useTls is still true.
                    Log.w("TalroFen", "RNS TCP: mTLS cert setup failed, using default TLS: ${e.message}")
                }
            }
        }

        val client = RnsTcpClient(scope)
        client.connect(host, port, useTls, sslFactory)
        // This is set only after connect returns, so a throwing connect leaves it unset.
        GatewayService.rnsTcpClient = client

        // This runs until incoming closes. Packets are dropped while onRnsPacket is null.
        scope.launch { for (m in client.incoming) onRnsPacket?.invoke(m) }
        Log.i("TalroFen", "RNS TCP interface initialized: $host:$port")

        scope.launch { rnsPeerTable.load() }
    } catch (e: Exception) {
        Log.w("TalroFen", "RNS TCP init failed (non-fatal): ${e.message}")
    }
}
