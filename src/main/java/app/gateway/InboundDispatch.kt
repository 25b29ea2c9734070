package app.gateway

import access.AccessKind
import android.util.Log
import net.talrofen.android.service.GatewayService

/**
 * Routes a text that came in on the interface of [kind] from [from] (SmsSender: an inbound SMS)
 * by the access rules: the dispatcher queues it for each interface a rule forwards it to. Nothing
 * is routed while the dispatcher is not running.
 */
suspend fun GatewayService.dispatch(kind: AccessKind, from: String, text: String) {
    val queue = dispatcher
    if (queue == null) {
        Log.w("TalroFen", "Message from $from on ${kind.interfaceId} not routed: the dispatcher is not running")
        return
    }
    val queued = queue.dispatch(kind.interfaceId, text)
    Log.i("TalroFen", "Message from $from on ${kind.interfaceId} queued for $queued interfaces")
}

/** [dispatch] as IridiumMessageReceiver calls it: the text before who it is from. */
suspend fun GatewayService.routeIncoming(kind: AccessKind, text: String, from: String) = dispatch(kind, from, text)
