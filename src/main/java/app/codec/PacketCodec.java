package app.codec;

import app.directory.Packet;
import app.directory.TokenException;
import app.util4.AppUtils;

/**
 * The Reticulum packet wire form as the transport reads it: parsing, the hashable part and the
 * packet hash, and the header-2 form that carries a next hop's transport id.
 */
public final class PacketCodec {
    private PacketCodec() {
    }

    /** Parses raw wire bytes; throws TokenException for a short or malformed packet. */
    public static Packet parse(byte[] raw) throws TokenException {
        return AppUtils.parsePacket(raw);
    }

    /**
     * The part of a packet its hash covers: the low four flag bits (destination and packet type),
     * then everything after the header, so the hops byte, the header type and a transport id
     * don't change the hash as the packet travels. A packet too short to parse is refused.
     */
    public static byte[] hashablePart(byte[] raw) throws TokenException {
        if (raw.length < 19 || (raw[0] & 0x40) != 0 && raw.length < 35) {
            throw new TokenException("packet too short: " + raw.length);
        }
        return AppUtils.stripHeader(raw);
    }

    /** The full 32-byte packet hash: SHA-256 over the hashable part. */
    public static byte[] fullHash(byte[] raw) {
        return AppUtils.packetHash(raw);
    }

    /** The packet in header-2 form, carrying transportId as its next hop. */
    public static byte[] withTransport(byte[] raw, byte[] transportId) {
        return AppUtils.withTransportId(raw, transportId);
    }
}
