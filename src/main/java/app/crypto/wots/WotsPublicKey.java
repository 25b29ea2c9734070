package app.crypto.wots;

/** A WOTS+ public key: the end of each of the len chains. */
public final class WotsPublicKey {
    public final WotsParams params;
    private final byte[][] chainEnds;

    public WotsPublicKey(WotsParams params, byte[][] chainEnds) {
        if (chainEnds.length != params.len) {
            throw new IllegalArgumentException("wrong number of chain ends");
        }
        for (byte[] end : chainEnds) {
            if (end == null || end.length != params.digestSize) {
                throw new IllegalArgumentException("wrong chain end size");
            }
        }
        this.params = params;
        this.chainEnds = copy(chainEnds);
    }

    public byte[][] toByteArray() {
        return copy(chainEnds);
    }

    private static byte[][] copy(byte[][] in) {
        byte[][] out = new byte[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = in[i].clone();
        }
        return out;
    }
}
