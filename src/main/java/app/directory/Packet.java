package app.directory;

import java.io.ByteArrayOutputStream;

/**
 * A Reticulum packet as the link layer builds and parses it (AppUtils.parsePacket): flags byte
 * (bit 6 header type, bit 5 context flag, bit 4 transport type, bits 3-2 destination type, bits
 * 1-0 packet type), hops, an optional 16-byte transport id (header type 1), the 16-byte
 * destination hash, the context byte and the data.
 */
public final class Packet {
    public int headerType;
    public int contextFlag;
    public int transportType;
    public int destType;
    public int packetKind;
    public int hops;
    public byte[] transportId;
    public byte[] destHash;
    public int context;
    public byte[] data;

    /**
     * The last argument is the Kotlin default-argument mask the callers pass with it; every
     * defaulted argument is already given as its default (0 or an empty hash), so it is not read.
     */
    public Packet(int headerType, int contextFlag, int transportType, int destType, int packetKind,
                  int hops, byte[] destHash, int context, byte[] data, int defaultsMask) {
        this.headerType = headerType;
        this.contextFlag = contextFlag;
        this.transportType = transportType;
        this.destType = destType;
        this.packetKind = packetKind;
        this.hops = hops;
        this.destHash = destHash;
        this.context = context;
        this.data = data == null ? new byte[0] : data;
    }

    /** A packet in transport (header type 1) that carries the next hop's transport id. */
    public Packet(int headerType, int contextFlag, int transportType, int destType, int packetKind,
                  int hops, byte[] transportId, byte[] destHash, int context, byte[] data) {
        this(headerType, contextFlag, transportType, destType, packetKind, hops, destHash, context, data, 0);
        this.transportId = transportId;
    }

    /** The flags byte. */
    public int flags() {
        return ((headerType & 1) << 6) | ((contextFlag & 1) << 5) | ((transportType & 1) << 4)
                | ((destType & 3) << 2) | (packetKind & 3);
    }

    /** The wire form, the inverse of AppUtils.parsePacket. */
    public byte[] pack() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(flags());
        out.write(hops & 0xFF);
        if (headerType == 1) {
            byte[] id = transportId != null ? transportId : new byte[16];
            out.write(id, 0, id.length);
        }
        out.write(destHash, 0, destHash.length);
        out.write(context & 0xFF);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }
}
