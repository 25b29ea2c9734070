package app.mesh.rns;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Objects;

/**
 * Represents a Selrelix (RNS) packet.
 *
 * Header byte 0 bit layout:
 *   bits 7-6: Header type
 *   bit 5:    Context flag (has context byte)
 *   bit 4:    Propagation type
 *   bits 3-2: Destination type
 *   bits 1-0: Packet type
 *
 * Wire layout:
 *   [header(1)] [hops(1)]
 *   if headerType==1: [transportId(16)]
 *   [destHash(16)] [context(1, if contextFlag)] [data(...)]
 */
public final class RnsPacket {
    /**
     * Values above 3 are masked to two bits on the wire; only 1 adds the transport id field.
     */
    public final int headerType;       // 1 = packet carries a transport id
    public final int packetType;       // 2-bit packet type
    public final int destType;         // 2-bit destination type
    public final int propagationType;  // 1-bit propagation type
    public final boolean contextFlag;  // has context byte
    /**
     * Serialized as hops & 0xFF, so a value of 256 goes out as 0.
     */
    public final int hops;             // hop counter (0-255)
    public final byte[] transportId;   // written if headerType==1 (zeros when null)
    public final byte[] destHash;      // 16-byte destination hash
    public final byte context;         // context byte
    public final byte[] data;          // payload

    /**
     * Stores the given arrays as-is, so later changes to them also change this packet and its
     * serialized bytes.
     */
    public RnsPacket(int headerType, int packetType, int destType, int propagationType,
                     boolean contextFlag, int hops,
                     byte[] transportId, byte[] destHash,
                     byte context, byte[] data) {
        this.headerType = headerType;
        this.packetType = packetType;
        this.destType = destType;
        this.propagationType = propagationType;
        this.contextFlag = contextFlag;
        this.hops = hops;
        this.transportId = transportId;
        this.destHash = destHash;
        this.context = context;
        this.data = data;
    }

    /**
     * Create a copy. A set bit in keepMask keeps the original value (0x01 header type,
     * 0x08 propagation type, 0x20 hops, 0x40 transport id); otherwise header and
     * propagation type become 1 and hops and transport id take the given values.
     */
    public static RnsPacket copyWith(RnsPacket pkt, int newHops,
                                      byte[] newTransportId, int keepMask) {
        // Only bits 0x01, 0x08, 0x20 and 0x40 are read. With keepMask 0 the copy has header and
        // propagation type 1 and the new hops and transport id; with 0x60 it keeps hops and
        // transport id. The other fields and arrays are shared with pkt.
        return new RnsPacket(
            (keepMask & 0x01) != 0 ? pkt.headerType : 1,
            pkt.packetType, pkt.destType,
            (keepMask & 0x08) != 0 ? pkt.propagationType : 1,
            pkt.contextFlag,
            (keepMask & 0x20) != 0 ? pkt.hops : newHops,
            (keepMask & 0x40) != 0 ? pkt.transportId : newTransportId,
            pkt.destHash, pkt.context, pkt.data);
    }

    /** Serialize this packet to raw RNS wire bytes. */
    public byte[] toBytes() {
        // Assumes 16-byte transportId and destHash. Example: headerType 1 with a context byte and
        // 10 data bytes gives 2 + 32 + 1 + 10 = 45. A longer array overflows the buffer; a shorter
        // one leaves zero bytes at the end.
        int headerSize = 2 + (headerType == 1 ? 32 : 16) + (contextFlag ? 1 : 0);
        ByteBuffer buf = ByteBuffer.allocate(headerSize + data.length);
        buf.order(ByteOrder.BIG_ENDIAN);

        // Example: headerType 1, propagation 0, destType 0 and packetType 0 with the context flag
        // give 0x40 | 0x20 = 0x60.
        int header = ((headerType & 0x03) << 6)
                   | ((propagationType & 0x01) << 4)
                   | ((destType & 0x03) << 2)
                   | (packetType & 0x03);
        if (contextFlag) header |= 0x20;
        buf.put((byte) header);

        buf.put((byte) (hops & 0xFF));

        if (headerType == 1) {
            // A missing transport id is written as 16 zero bytes so the length still matches
            // headerSize.
            byte[] tid = (transportId != null) ? transportId : new byte[16];
            buf.put(tid);
        }

        buf.put(destHash);

        // The context byte is written only when contextFlag is set, matching the extra byte
        // counted in headerSize.
        if (contextFlag) buf.put(context);

        buf.put(data);
        return buf.array();
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array instead of throwing.
        return "RnsPacket(headerType=" + headerType + ", packetType=" + packetType +
               ", destType=" + destType + ", propagationType=" + propagationType +
               ", contextFlag=" + contextFlag + ", hops=" + hops +
               ", transportId=" + Arrays.toString(transportId) +
               ", destHash=" + Arrays.toString(destHash) +
               ", context=" + context +
               ", data=" + Arrays.toString(data) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RnsPacket)) return false;
        RnsPacket that = (RnsPacket) o;
        return headerType == that.headerType &&
               packetType == that.packetType &&
               destType == that.destType &&
               propagationType == that.propagationType &&
               contextFlag == that.contextFlag &&
               hops == that.hops &&
               Objects.equals(transportId, that.transportId) &&
               Objects.equals(destHash, that.destHash) &&
               context == that.context &&
               Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Array fields hash by content, and a null array hashes to 0.
        int result = headerType;
        result = 31 * result + packetType;
        result = 31 * result + destType;
        result = 31 * result + propagationType;
        result = 31 * result + Boolean.hashCode(contextFlag);
        result = 31 * result + hops;
        result = 31 * result + Arrays.hashCode(transportId);
        result = 31 * result + Arrays.hashCode(destHash);
        result = 31 * result + context;
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }
}
