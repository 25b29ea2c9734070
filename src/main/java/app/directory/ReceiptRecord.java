/*
 * Mutable record pairing a destination identity and hash with timestamps, ratchet and payload.
 */
package app.directory;

public final class ReceiptRecord {
    public RnsIdentity destination;
    public byte[] hash;
    public long createdAt;
    public long expiresAt;
    public byte[] ratchet;
    public long ratchetReceivedAt;
    public byte[] payload = null;
}
