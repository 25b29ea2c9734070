package app.mesh.rns;

/**
 * An interface whose received frames go, whole, to the callback set on it (DispatchFunction kind
 * 0 delivers them). AutoInterface keeps the same two fields.
 */
public abstract class FramedInterface {
    /** The interface name the frames are reported under. */
    public final String name;
    /** Receives each frame; frames are dropped while it is null. */
    public PacketListener callback;

    protected FramedInterface(String name) {
        this.name = name;
    }
}
