package app.gateway

import android.util.Log
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService
import talrofen.hub.HubCommand

/**
 * The handlers initHubReporter gives the Hub reporter before start() (service.getProviders()).
 * Each hands Hub traffic to the service's job for it, launched on the service's scope through
 * GatewayDispatch. A null handler has no part in this build: the reporter then drops that traffic
 * (an unhandled command is answered "no command handler").
 */
class HubProviders(private val service: GatewayService) {

    /** Hub commands: SendFrameTask runs and answers each (GatewayDispatch kind 4). */
    @Suppress("UNCHECKED_CAST")
    fun getCommandCallback(): (HubCommand) -> Any? = GatewayDispatch(service, 4) as (HubCommand) -> Any?

    /** GeoChat CoT from the Hub (sender uid, event): stored as an inbound TAK message (receiveTakChat). */
    fun getOnTakChat(): (String, String) -> Any? = { senderUid, cotXml ->
        service.scope.launch {
            try {
                service.receiveTakChat(senderUid, cotXml)
            } catch (e: RuntimeException) {
                Log.w("TalroFen", "TAK chat not stored: ${e.message}")
            }
        }
    }

    /** Other CoT from the Hub: stored as a node position (CotPositionStore, kind 6). */
    @Suppress("UNCHECKED_CAST")
    fun getOnTakCot(): (String) -> Any? = GatewayDispatch(service, 6) as (String) -> Any?

    /**
     * The Hub's ack of a message this gateway sent over the satellite (its sat_ref, status): a nack
     * marks its deliveries nacked, any other status acked and their messages delivered.
     */
    fun getDeliveryCallbackDispatcher(): (String, String) -> Any? = { satRef, status ->
        service.scope.launch {
            if (status == "nacked") service.dispatcher?.acknowledge(satRef, status) else MarkAckedBySatRefJob(service.db, satRef)
        }
    }

    /** The Hub's capabilities: stored in the preferences (PreferenceSetter, kind 7). */
    @Suppress("UNCHECKED_CAST")
    fun getOnHubCaps(): (String) -> Any? = GatewayDispatch(service, 7) as (String) -> Any?

    /** The Hub's ack of an SOS event: handed to the SOS manager (GatewaySendTask, kind 8). */
    @Suppress("UNCHECKED_CAST")
    fun getOnSosAck(): (String) -> Any? = GatewayDispatch(service, 8) as (String) -> Any?
}
