package app.gateway

import app.dispatch.ConnectionState
import app.dispatch.Dispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Starts the store-and-forward dispatcher and its pacer (DispatcherInitializer) on the service's
 * scope. Once the dispatcher is set, [onReady] gets it (GatewayService joins it to the interface
 * manager's state listener there); then each interface already online is reported to it, since
 * the listener only tells later changes. When the init fails (logged there) nothing follows.
 */
@JvmOverloads
fun launchDispatcher(service: GatewayService, onReady: ((Dispatcher) -> Unit)? = null): Job =
    service.scope.launch {
        service.initDispatcher()
        val dispatcher = service.dispatcher ?: return@launch
        onReady?.invoke(dispatcher)
        GatewayService.interfaces?.connections?.forEach { (id, runtime) ->
            if (runtime.state == ConnectionState.Online) dispatcher.onInterfaceOnline(id)
        }
    }
