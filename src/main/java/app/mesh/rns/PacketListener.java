package app.mesh.rns;

/**
 * Callback interface for received packets.
 */
public interface PacketListener {
    /**
     * Called with the iface string and the packet bytes as received.
     */
    void receive(String iface, byte[] rawPacket);
}
