/*
 * Reads the hub and relay settings and returns early with a log line when a switch is off or a
 * required value is missing. Otherwise it builds a tunnel client, stores and registers it on the
 * service, and launches its relay loop in the service scope.
 */
package app.gateway

import android.provider.Settings
import android.util.Log
import app.tunnel.BridgeConfig
import app.tunnel.TunnelClient
import app.tunnel.BridgeUrlsKt.resolveApiUrl
import app.ui2.TextHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

class HubRelayStarter(
    private val gateway: GatewayService,
) {
    suspend fun run() {
        try {
            val keys = gateway.settings
            // Both the hub switch and the relay switch must be on; if either is off, setup ends
            // here.
            if (!keys.hubEnabled.first() || !keys.relayEnabled.first()) {
                Log.d("TalroFen", "Hub relay disabled in settings")
                return
            }

            val targetNodeId = keys.bridgeTarget.first()
            if (targetNodeId.isBlank()) {
                Log.d("TalroFen", "Hub relay: no target bridge configured")
                return
            }
            val rawHubUrl = keys.hubUrl.first()
            val hubUrlOverride = keys.hubUrlOverride.first()
            val hubUrl = resolveApiUrl(rawHubUrl, hubUrlOverride)
            // An empty stored device id falls back to ANDROID_ID, and to "android-unknown" when
            // that lookup returns null.
            val configuredDeviceId = keys.deviceId.first().ifEmpty {
                Settings.Secure.getString(gateway.contentResolver, Settings.Secure.ANDROID_ID)
                    ?: "android-unknown"
            }
            val hubPassword = keys.hubPassword.first()
            if (hubUrl.isBlank() || hubPassword.isBlank()) {
                Log.w("TalroFen", "Hub relay: Hub URL or password not configured")
                return
            }
            // The check uses the resolved id, so a fallback id that equals the target also stops
            // the relay.
            if (targetNodeId == configuredDeviceId) {
                Log.w("TalroFen", "Hub relay: target is this device, not started")
                return
            }

            val relayClient = TunnelClient(
                scope = gateway.scope,
                config = BridgeConfig(
                    hubUrl,
                    targetNodeId,
                    configuredDeviceId,
                    hubPassword,
                ),
            )
            // The listener is attached before start(). The client is published and registered only
            // after start() returns.
            relayClient.listener = GatewayMessageListener(gateway, 2)
            relayClient.start()
            GatewayService.relayClient = relayClient
            GatewayService.relayRegistry.register(relayClient, relayClient.config)
            gateway.scope.launch { relayLoop(relayClient, gateway) }
            Log.i("TalroFen", "Hub relay initialized: $configuredDeviceId -> $targetNodeId via $hubUrl")
        } catch (e: Exception) {
            TextHelpers.logWarning("Hub relay init failed (non-fatal): ", e.message, "TalroFen")
        }
    }
}
