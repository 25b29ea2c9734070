package app.gateway

import app.welrora.delivery.DeliveryRequest
import app.welrora.delivery.LxmfMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import net.talrofen.android.service.GatewayService

/*
 * The blocks GatewayDispatch hands to launch(scope, block) or runBlocking(context, block), each
 * running one of the service's suspend functions (written beside them in this package) in the
 * coroutine it is started in. The completion argument is the one the Java caller passes (always
 * null); the coroutine's own continuation comes as the second argument of invoke.
 */

// Runs body in the started coroutine's continuation and returns its result (or COROUTINE_SUSPENDED).
@Suppress("UNCHECKED_CAST")
internal fun <T> runBlock(continuation: Any?, body: suspend () -> T): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** Kind 2: an LXMF message the router received, filed by LxmfReceiveJob. */
class LxmfReceiveJob(private val message: LxmfMessage, private val service: GatewayService, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.LxmfReceiveJob(message) }
}

/** Kind 3: a state change of an outgoing LXMF message, written back by ForwardStatusJob. */
class ForwardStatusJob(private val outbound: DeliveryRequest, private val service: GatewayService, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.ForwardStatusJob(outbound) }
}

/** Kind 6: a CoT event from the Hub, stored as a node position. */
class CotPositionStore(completion: Any?, private val cotXml: String, private val service: GatewayService) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { store(cotXml, service) }
}

/** Kind 7: the Hub's capability value, stored in the preferences. */
class PreferenceSetter(completion: Any?, private val value: String, private val service: GatewayService) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { setPreference(service, value) }
}

/** Kind 8: a target handed to the SOS component. */
class GatewaySendTask(completion: Any?, private val target: String, private val service: GatewayService) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { sendToGateway(service, target) }
}

/** Kind 11 (runBlocking): at most [limit] stored LXMF messages. */
class TransportMessageLoader(private val service: GatewayService, private val limit: Int, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.transportMessages(limit) }
}

/** Kind 12 (runBlocking): the attachments of one message. */
class MessageAttachmentLoader(private val service: GatewayService, private val messageId: Long, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.attachmentsOf(messageId) }
}

/** Kind 13: starts the gateway if the given configuration asks for it. */
class ConditionalStarter(private val service: GatewayService, private val configured: Map<String, String>, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.startIfConfigured(configured) }
}

/** Kind 14: settings the Hub (or the local API) pushed. */
class ApplyHubSettings(private val service: GatewayService, private val settings: Map<String, String>, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.applyHubSettings(settings) }
}

/** The default kind (runBlocking): the diagnostic report as a zip, with raw parts or without. */
class SendActionLambda(private val service: GatewayService, private val includeRaw: Boolean, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { PartsExporter(service, includeRaw).export() }
}
