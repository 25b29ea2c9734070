package app.gateway

/**
 * The connect callback of the interface manager (app.dispatch.InterfaceCallbacks.transport): one
 * connection attempt for an interface id, routed to the transport that serves it. Answers null
 * when the attempt succeeded, otherwise the error text the manager stores for the interface.
 * PipeContinuation is the frame of its suspending implementation.
 */
interface TransportRouter {
    suspend fun dispatchToTransport(interfaceId: String?): String?
}
