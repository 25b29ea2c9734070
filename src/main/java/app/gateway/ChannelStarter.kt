package app.gateway

import app.relay.HubMessenger

/** Hands [id] to the hub messenger's status handling. */
internal class ChannelStarter(
    private val channel: HubMessenger,
    private val id: String,
) {
    /**
     * Exceptions from handleStatus reach the caller; nothing is caught here.
     */
    suspend fun run() {
        channel.handleStatus(id)
    }
}
