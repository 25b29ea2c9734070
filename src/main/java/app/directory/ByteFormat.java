package app.directory;

/** The msgpack/hex helpers of {@link ByteUtils} under the name LXMF's message classes call. */
public final class ByteFormat {
    private ByteFormat() {
    }

    /** MessagePack encoding of a value tree. */
    public static byte[] serialize(LxmfFieldValue value) {
        return ByteUtils.encode(value);
    }

    /** Lower-case hex, two digits per byte. */
    public static String toHex(byte[] data) {
        return ByteUtils.toHex(data);
    }
}
