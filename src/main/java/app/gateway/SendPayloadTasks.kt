package app.gateway

import app.relay.HubMessenger
import kotlin.coroutines.Continuation

/*
 * The blocks PayloadSender launches on the service scope, in the (scope, continuation) form the
 * launch call takes; failures reach the scope's handler.
 */

/** A delivery the Hub forwarded for this device, handed to the hub messenger. */
class SendPayloadTask(
    private val hub: HubMessenger,
    private val payload: String,
    completion: Continuation<*>?,
) : L2.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runBlock(completion) { forwardToHub(hub, payload) }
}

/** A status item from the Hub's status topic, handed to the hub messenger. */
class SendPayloadFallbackTask(
    private val hub: HubMessenger,
    private val payload: String,
    completion: Continuation<*>?,
) : L2.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runBlock(completion) { ChannelStarter(hub, payload).run() }
}
