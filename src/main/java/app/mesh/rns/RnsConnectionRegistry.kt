package app.mesh.rns

/**
 * The Reticulum TCP peer connections the gateway runs, by interface name
 * (GatewayService.connections, filled by TcpPeerLoader). Registering a connection under a name
 * closes the one it replaces; the service's stop closes them all.
 */
class RnsConnectionRegistry {
    private val byName = LinkedHashMap<String, RnsConnection>()

    /** Holds [connection] under [name]; an earlier connection under that name is closed. */
    fun register(connection: RnsConnection, name: String) {
        val previous = synchronized(byName) { byName.put(name, connection) }
        if (previous != null && previous !== connection) previous.close()
    }

    /** The connections held now. */
    fun all(): List<RnsConnection> = synchronized(byName) { byName.values.toList() }

    /** Closes every connection and forgets them. */
    fun closeAll() {
        val all = synchronized(byName) { byName.values.toList().also { byName.clear() } }
        all.forEach { it.close() }
    }
}
