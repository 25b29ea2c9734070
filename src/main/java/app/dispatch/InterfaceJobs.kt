package app.dispatch

import app.gateway.runBlock

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutines InterfaceStateHandler launches when an interface changes state, in the
 * (scope, continuation) form the launch call takes.
 */

/** The interface came online: its retry rows are due now (Dispatcher.notifyOnline). */
class OnlineNotifyCoroutine(
    private val dispatcher: Dispatcher,
    private val interfaceId: String,
    completion: Continuation<*>?,
) : L2.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runBlock(completion) { dispatcher.notifyOnline(interfaceId) }
}

/** The interface went offline: its waiting rows are held until it comes back. */
class HoldChannelOffline(
    private val dispatcher: Dispatcher,
    private val interfaceId: String,
    completion: Continuation<*>?,
) : L2.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runBlock(completion) { dispatcher.onInterfaceOffline(interfaceId) }
}

/** The interface reported an error without having been online: its waiting rows are held. */
class HoldChannel(
    private val dispatcher: Dispatcher,
    private val interfaceId: String,
    completion: Continuation<*>?,
) : L2.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runBlock(completion) { dispatcher.onInterfaceOffline(interfaceId) }
}
