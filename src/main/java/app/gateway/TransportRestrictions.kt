package app.gateway

import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * ConfigManager's reload: the running gateway reads its access rules, failover groups and forwarding
 * rules again, so the routing restrictions stored in the tables apply from the next message on.
 */
internal fun setTransportRestrictions() {
    GatewayService.accessRules?.reload()
    val service = GatewayService.instance ?: return
    val dispatcher = service.dispatcher ?: return
    service.scope.launch {
        dispatcher.failover.reload()
        loadForwardingRules(service)
    }
}
