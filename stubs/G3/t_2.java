// A parsed packet header and payload as CoreUtils.parsePacket reads them.
package G3;

/**
 * The flag fields (version, ct, slice, reply requested, context present), the packet number, the
 * packet id (version 1 only, else null), the 16-byte source id, the context byte (0 when absent)
 * and the payload.
 */
public final class t_2 {
    public final int version;
    public final int ct;
    public final int slice;
    public final int replyRequested;
    public final boolean hasContext;
    public final int packetNumber;
    public final byte[] packetId;
    public final byte[] sourceId;
    public final byte context;
    public final byte[] payload;

    public t_2(int version, int ct, int slice, int replyRequested, boolean hasContext, int packetNumber,
            byte[] packetId, byte[] sourceId, byte context, byte[] payload) {
        this.version = version;
        this.ct = ct;
        this.slice = slice;
        this.replyRequested = replyRequested;
        this.hasContext = hasContext;
        this.packetNumber = packetNumber;
        this.packetId = packetId;
        this.sourceId = sourceId;
        this.context = context;
        this.payload = payload;
    }
}
