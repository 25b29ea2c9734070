package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { dispatcher.notifyOnline(interfaceId) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** The interface went offline: its waiting rows are held until it comes back. */
class HoldChannelOffline(
    private val dispatcher: Dispatcher,
    private val interfaceId: String,
    completion: Continuation<*>?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { dispatcher.onInterfaceOffline(interfaceId) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** The interface reported an error without having been online: its waiting rows are held. */
class HoldChannel(
    private val dispatcher: Dispatcher,
    private val interfaceId: String,
    completion: Continuation<*>?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { dispatcher.onInterfaceOffline(interfaceId) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
