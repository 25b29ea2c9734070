/*
 * Builds the dispatch pipeline in order: a channel registry and access rules published on the
 * GatewayService companion, forwarding rules, a failover controller around a loop detector, then a
 * Dispatcher whose hooks and transport map are set before it is stored, and finally a started
 * Pacer. Any exception is logged and skips every step after it, so companion fields set earlier
 * stay set while dispatcher and pacer are not assigned.
 */
package app.gateway

import access.AccessRules
import android.util.Log
import app.gateway.DeliveryCheckTask
import app.dispatch.Dispatcher
import app.dispatch.Pacer
import app.dispatch.failover.Controller
import app.mesh.rns.PacketCallback
import app.talrofen.util.TimedCallback
import app.util2.TalrofenUtils
import mesh.flow.DeliveryLambda
import net.talrofen.android.service.GatewayService
import kotlin.concurrent.read

suspend fun GatewayService.initDispatcher() {
    try {
        val registry = Controller(0)
        TalrofenUtils.registerDefaultChannels(registry)
        // The registry is published before the access rules are built, so it remains set even if a
        // later step throws.
        GatewayService.dispatchRegistry = registry
        val rules = AccessRules(
            db.accessRuleDao(), db.objectGroupDao(), scope
        ).apply { load() }
        GatewayService.accessRules = rules
        loadForwardingRules(this)

        // The PacketCallback is used only as the loop detector for the failover Controller, and
        // that controller is what the Dispatcher receives as loops.
        val loops = PacketCallback(1, this, GatewayService.interfaces).let { loopDetector ->
            Controller(db.failoverGroupDao(), loopDetector)
        }

        val transports = TimedCallback(this)

        val dispatcher = Dispatcher(
            db.messageDeliveryDao(), rules, loops,
            registry, transports, scope, GatewayService.Companion
        )
        // With no interfaces object no dispatch hook is installed; the third lambda argument is
        // ignored.
        GatewayService.interfaces?.onDispatch = { msgId, body, _, transport ->
            dispatcher.submit(msgId, body, transport)
        }

        // Interface id -> transport type
        val interfaceTransports = mapOf(
            "mesh_0" to "mesh",
            "iridium_0" to "iridium",
            "iridium9704_0" to "iridium9704",
            "sms_0" to "sms",
            "mqtt_0" to "mqtt",
            "aprs_0" to "aprs",
            "hub_0" to "hub"
        )
        dispatcher.deliveryCheck = { DeliveryCheckTask(it) }
        dispatcher.egressAudit = { source, destination, ts, id, type -> startAudit(source, destination, ts, id, type) }
        dispatcher.iridium = { handleIridiumDelivery(it) }
        dispatcher.delivery = DeliveryLambda(this)
        dispatcher.configure(interfaceTransports)

        // Stored only after every hook and the transport map are set.
        this.dispatcher = dispatcher

        val pacer = Pacer(db.messageDeliveryDao(), scope)
        pacer.start()
        this.pacer = pacer

        // Counts the rules while holding the read lock of rules.mutex.
        val ruleCount = rules.mutex.read { rules.rules.size }
        Log.i("TalroFen", "Dispatcher initialized ($ruleCount access rules, ACK tracker started)")
    } catch (e: Exception) {
        Log.e("TalroFen", "Dispatcher init failed (legacy routing active): ${e.message}")
    }
}
