package app.mesh.rns;

/**
 * An interface that hands each packet its device decoded to the listener set on it
 * (DispatchFunction kind 1 delivers them). RnodeRnsInterface keeps the same two fields.
 */
public abstract class PipeInterface {
    /** The interface name the packets are reported under. */
    public final String name;
    /** Receives each packet; packets are dropped while it is null. */
    public PacketListener listener;

    protected PipeInterface(String name) {
        this.name = name;
    }
}
