package app.directory;

/** A data packet sent over a link (LinkManager.send), waiting for its proof as a PendingRequest. */
public final class SentPacket extends PendingRequest {
    public SentPacket(byte[] packetHash, byte[] linkId, long sentAt, long deadline, byte[] verifyKey, Link link) {
        super(packetHash, linkId, sentAt, deadline, verifyKey, link);
    }
}
