/*
 * Pairs a hash byte array with a timestamp, both fixed at construction.
 */
package app.mesh.rns;

public final class TimedHash {
    public final byte[] hash;
    public final long timestamp;

    public TimedHash(final byte[] hash, final long timestamp) {
        this.hash = hash;
        this.timestamp = timestamp;
    }
}
