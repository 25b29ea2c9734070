/*
 * Builds a hub reporter from stored settings, wires the service's callbacks into it, starts it and
 * publishes it on the service. Each setting is read once as the current value of its flow, and
 * setup stops early when the hub is disabled or the URL is blank. Any Exception during setup is
 * logged and swallowed, so the service carries on without a reporter.
 */
package app.gateway

import android.util.Log
import app.database.DataHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.hub.HubReporter
import net.talrofen.android.hub.HubReporterConfig
import net.talrofen.android.service.GatewayService

internal suspend fun initHubReporter(service: GatewayService) {
    try {
        val settings = service.settings
        if (!settings.hubEnabledKey.first()) {
            Log.d("TalroFen", "Hub Reporter disabled in settings")
            return
        }
        val url = settings.reporterUrlKey.first()
        val bridgeId = service.loadBridgeId()
        if (url.isBlank()) {
            Log.w("TalroFen", "Hub Reporter: URL not configured")
            return
        }
        val tokenAuthUrl = settings.apiTokenKey.first()
        val deviceId = settings.mqttUserKey.first()
        val channelSlug = settings.channelIdKey.first()
        // A retry interval that does not parse as an integer, such as an empty string, falls back
        // to 30 seconds for the health interval.
        val config = HubReporterConfig(
            url, // hubUrl (the MQTT broker)
            bridgeId,
            settings.callsignKey.first(),
            deviceId, // username
            settings.secretKey.first(), // password
            settings.mqttCertPin.first(),
            settings.mqttCertPinBackup.first(),
            settings.retryIntervalKey.first().toIntOrNull() ?: 30, // healthIntervalSec
            true, // enabled: checked above
            settings.hubClientCertPem.first(),
            settings.hubClientKeyPem.first(),
            settings.hubCaCertPem.first(),
            settings.topicKey.first(),
        )
        val dataHolder = DataHolder(app.store.PreferenceStore(service))
        val reporter = HubReporter(service, service.scope, config, dataHolder)
        reporter.setImtEgressFormat { service.getImtEgressFormat(it) }
        reporter.setCommandCallback(service.getProviders().getCommandCallback())
        reporter.setOnTakChat(service.getProviders().getOnTakChat())
        reporter.setOnTakCot(service.getProviders().getOnTakCot())
        reporter.setOnMoAck(service.getProviders().getDeliveryCallbackDispatcher())
        reporter.setOnHubCaps(service.getProviders().getOnHubCaps())
        reporter.setOnSosAck(service.getProviders().getOnSosAck())
        val autoAttach = settings.autoAttachKey.first()
        // Attaching depends on its own setting, but the reporter is started and bound either way.
        if (autoAttach) {
            service.attachHubReporter(reporter)
        }
        reporter.start()
        // Both static fields hold the same reporter instance.
        GatewayService.hubReporter = reporter
        GatewayService.hub = reporter
        Log.i("TalroFen", "Hub Reporter initialized: bridge=$bridgeId")
        service.bindHubReporter(reporter, url, bridgeId, channelSlug)
        // State collection runs in the service scope, so it continues after this function returns.
        service.scope.launch { collectState(reporter, service) }
    } catch (e: Exception) {
        Log.w("TalroFen", "Hub Reporter init failed: ${e.message}")
    }
}
