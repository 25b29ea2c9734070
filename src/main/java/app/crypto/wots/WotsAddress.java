package app.crypto.wots;

import java.nio.ByteBuffer;

/** An OTS hash address of RFC 8391, encoded as eight 32-bit words (the tree address takes two). */
public final class WotsAddress {
    /** RFC 8391 address type of an OTS hash address. */
    public static final int TYPE_OTS = 0;

    public final int layerAddress;
    public final long treeAddress;
    public final int otsAddress;
    public final int chainAddress;
    public final int hashAddress;
    public final int keyAndMask;

    public WotsAddress(WotsAddressBuilder builder) {
        if (builder.kind != 1) {
            throw new IllegalArgumentException("not an OTS hash address builder");
        }
        this.layerAddress = builder.layerAddress;
        this.treeAddress = builder.treeAddress;
        this.otsAddress = builder.otsAddress;
        this.chainAddress = builder.chainAddress;
        this.hashAddress = builder.hashAddress;
        this.keyAndMask = builder.keyAndMask;
    }

    /** layer, tree (8 bytes), type, ots, chain, hash, keyAndMask: 32 bytes, big-endian. */
    public byte[] toByteArray() {
        return ByteBuffer.allocate(32).putInt(layerAddress).putLong(treeAddress).putInt(TYPE_OTS).putInt(otsAddress)
                .putInt(chainAddress).putInt(hashAddress).putInt(keyAndMask).array();
    }
}
