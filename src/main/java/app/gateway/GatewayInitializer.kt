/*
 * Wires up request signing and local API reporting for the gateway service in a fixed order. A
 * signer over the audit log and key store comes first, then a config manager over the rule and
 * group tables. Last comes a telemetry reporter that receives both, plus callbacks reading live
 * counters from the service. Failures are logged and never rethrown, so the calling coroutine
 * carries on with the affected features unset.
 */
package app.gateway

import android.util.Log
import app.telemetry.report.TelemetryReporter
import app.ui2.TextHelpers
import net.talrofen.android.config.ConfigManager
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.engine.SigningService
import net.talrofen.android.service.GatewayService

/** Sets up request signing and starts the local API server for the gateway service. */
internal class GatewayInitializer(
    private val service: GatewayService,
) {
    suspend fun run() {
        try {
            val keyStore = SecureKeyStore.getInstance(service)
            val db = service.db
            val signer = SigningService(db.auditLogDao(), keyStore)
            // The signer is only published to the service and the static field after loadLastHash
            // returns, so if it throws, neither is set.
            signer.loadLastHash()
            service.signer = signer
            GatewayService.signingService = signer
            Log.i("TalroFen", "SigningService initialized: ${V2.i_2.c2(16, signer.signerId)}...")

            val configManager = ConfigManager(
                db.accessRuleDao(), db.objectGroupDao(),
                db.failoverGroupDao(), ::setTransportRestrictions,
            )
            val reporter = TelemetryReporter(
                service.scope,
                service.liveInterfaceCallbacks,
                GatewayService.bridgeService,
                db.messageDeliveryDao(),
                db.auditLogDao(),
                db.telemetryDao(),
                GatewayService.linkManager,
                GatewayService.positionCache,
                signer,
                configManager,
                { service.collectIpByMac() },
                { service.highestUsedInterfaceIndex() },
                { service.connectedMqttBridgeCount() },
                { service.directInboundPeerCount() },
                { service.ringMessageCount() },
                { service.aprsMessageCount() },
                { service.blePeerCount() },
                { service.p2pPeerCount() },
                { service.p2pTotalMessages() },
                { service.p2pQueueDepth() },
            )
            // This inner try keeps a failed reporter start away from the outer catch. The signer
            // stays assigned, but service.reporter is left unset.
            try {
                reporter.start()
                service.reporter = reporter
                Log.i("TalroFen", "Local API server started on localabstract:talrofen-api")
            } catch (e: Exception) {
                Log.w("TalroFen", "Local API not started on talrofen-api: ${e.message}")
            }
        } catch (e: Exception) {
            // This also catches failures raised after the signer was already published, such as
            // during config manager or reporter construction.
            TextHelpers.logWarning("Phase F init failed (signing/API disabled): ", e.message, "TalroFen")
        }
    }
}
