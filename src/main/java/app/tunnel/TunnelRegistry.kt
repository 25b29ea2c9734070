package app.tunnel

/**
 * The Hub relay tunnels the gateway runs, by their configuration (GatewayService.relayRegistry).
 * One tunnel per configuration: registering a new one stops the one it replaces, and the
 * service's stop ends them all.
 */
class TunnelRegistry {
    private val tunnels = LinkedHashMap<BridgeConfig, TunnelClient>()

    /** Holds [client] under [config]; an earlier tunnel of the same configuration is stopped. */
    fun register(client: TunnelClient, config: BridgeConfig) {
        val previous = synchronized(tunnels) { tunnels.put(config, client) }
        if (previous != null && previous !== client) previous.stop()
    }

    /** Stops every tunnel and forgets them. */
    fun stopAll() {
        val all = synchronized(tunnels) { tunnels.values.toList().also { tunnels.clear() } }
        all.forEach { it.stop() }
    }
}
