/*
 * Routes each value from a collected flow to one gateway action, chosen by the collector id given
 * at construction. Connection states become interface callbacks under a source id, modem info may
 * update the stored IMEI, and an SPP link coming up restarts sessions. A boolean becomes a stored
 * signal record, and several ids only refresh the notification or the modem state. Each branch
 * casts the value, so its type must match the id.
 */
package app.gateway

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.dataStore
import app.transport.spp.LinkState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import talrofen.hub.HubConnectionState
import net.talrofen.android.bt.IridiumSpp.ModemInfo
import net.talrofen.android.data.SignalRecord
import net.talrofen.android.service.GatewayService

/**
 * Flow collector shared by the gateway's state observers; [collectorId] selects
 * how an emitted value is handled.
 */
class ConnectionStateCollector(
    private val service: GatewayService,
    private val collectorId: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Ids 0 and 1 both report under "aprs_0" and differ only in their error text. Ids 6 to 9
        // ignore the value. Any id below 0 or above 10 takes the value as the status text string.
        when (collectorId) {
            0 -> handleConnectionState(value as app.aprs.ConnectionState, "aprs_0", "APRS-IS connection error")
            1 -> handleConnectionState(value as app.aprs.ConnectionStatus, "aprs_0", "KISS connection error")
            2 -> handleConnectionState(value as HubConnectionState, "hub_0", "Hub connection failed")
            3 -> handleConnectionState(value as app.mqtt.ConnectionState, "mqtt_0")
            4 -> saveImeiIfChanged(value as ModemInfo)
            5 -> handleSppLinkState(value as LinkState)
            6 -> GatewayService.updateModemState(service, true)
            7 -> handleGenericStateCollector(value)
            8 -> GatewayService.refreshNotification(service)
            9 -> GatewayService.refreshNotification(service)
            10 -> handleGeneric(value)
            else -> {
                service.statusText = value as String
            }
        }
    }

    /**
     * Maps the four states one to one onto the callbacks; only Error carries the caller's message.
     */
    private fun handleConnectionState(gatewayStatus: app.aprs.ConnectionState, sourceId: String, errorMessage: String) {
        // With no callbacks registered, the state change is dropped.
        val cb = service.interfaceCallbacks ?: return
        when (gatewayStatus) {
            app.aprs.ConnectionState.Disconnected -> cb.onDisconnected(sourceId)
            app.aprs.ConnectionState.Connecting -> cb.onConnecting(sourceId)
            app.aprs.ConnectionState.Connected -> cb.onConnected(sourceId)
            app.aprs.ConnectionState.Error -> cb.onError(sourceId, errorMessage)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun handleConnectionState(gatewayStatus: app.aprs.ConnectionStatus, sourceId: String, errorMessage: String) {
        val cb = service.interfaceCallbacks ?: return
        when (gatewayStatus) {
            app.aprs.ConnectionStatus.Disconnected -> cb.onDisconnected(sourceId)
            app.aprs.ConnectionStatus.Connecting -> cb.onConnecting(sourceId)
            app.aprs.ConnectionStatus.Connected -> cb.onConnected(sourceId)
            app.aprs.ConnectionStatus.Error -> cb.onError(sourceId, errorMessage)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun handleConnectionState(gatewayStatus: HubConnectionState, sourceId: String, errorMessage: String) {
        val cb = service.interfaceCallbacks ?: return
        when (gatewayStatus) {
            HubConnectionState.Disconnected -> cb.onDisconnected(sourceId)
            HubConnectionState.Connecting -> cb.onConnecting(sourceId)
            HubConnectionState.Connected -> cb.onConnected(sourceId)
            HubConnectionState.Error -> cb.onError(sourceId, errorMessage)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Unlike the other overloads, this one has no Connecting branch and its error text is fixed,
     * so no message is passed in.
     */
    private fun handleConnectionState(gatewayStatus: app.mqtt.ConnectionState, sourceId: String) {
        val cb = service.interfaceCallbacks ?: return
        when (gatewayStatus) {
            // An MQTT disconnect is reported through onDisconnected. States other
            // than these three are ignored.
            app.mqtt.ConnectionState.Disconnected -> cb.onDisconnected(sourceId)
            app.mqtt.ConnectionState.Connected -> cb.onConnected(sourceId)
            app.mqtt.ConnectionState.Error -> cb.onError(sourceId, "connection error")
            else -> {}
        }
    }

    private suspend fun saveImeiIfChanged(info: ModemInfo) {
        // A blank IMEI is never saved, so a modem that reports nothing keeps the last stored
        // value.
        if (info.imei.isBlank()) return
        val current = service.settings.modemImei.first()
        // Reads the stored value once and writes only on a change: if "A" is stored and "A" is
        // reported, no DataStore edit happens.
        if (info.imei != current) {
            service.settings.context.dataStore.edit { prefs -> prefs[TalrofenSettings.MODEM_IMEI] = info.imei }
        }
    }

    private suspend fun handleSppLinkState(state: LinkState) {
        // Only a transition to Connected restarts sessions; other link states do nothing.
        if (state == LinkState.Connected) {
            GatewayService.restartSessions(service)
        }
    }

    private suspend fun handleGeneric(value: Any?) {
        val isPass = value as Boolean
        val entityCreator = service.db
        // true is stored as SignalRecord("gss", 1) and false as SignalRecord("gss", 0).
        val gateway = SignalRecord("gss", if (isPass) 1 else 0)
        entityCreator.signalDao().insert(gateway)
    }

    private fun handleGenericStateCollector(value: Any?) {
        // The value is ignored; each emission only refreshes the notification.
        GatewayService.refreshNotification(service)
    }
}
