package app.directory;

/**
 * Where an announce came from: the name hash of the announced destination's aspects
 * ("lxmf.delivery", "lxmf.propagation"...), which receivers match against their own.
 */
public final class Origin {
    public final byte[] aspectHash;

    public Origin(byte[] aspectHash) {
        this.aspectHash = aspectHash;
    }
}
